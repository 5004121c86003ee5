/*
 * Sizes the scroll view keyed "scvhelpmain" to cover the whole width and height given, with its
 * left and top at zero.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_helpmainscrollview{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// No scaleAll is called after this, so the four bounds depend only on width and height.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//scrollview left
views.get("scvhelpmain").vw.setLeft((int)((width * 0d)));
//scrollview width
views.get("scvhelpmain").vw.setWidth((int)(((width * 1d) - (width * 0d))));
//scrollview top
views.get("scvhelpmain").vw.setTop((int)((height * 0d)));
//scrollview height
views.get("scvhelpmain").vw.setHeight((int)(((height * 1d) - (height * 0d))));
}
}
