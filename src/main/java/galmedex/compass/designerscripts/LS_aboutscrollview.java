/*
 * Fills the area passed in with the scroll view keyed "scvabout", placing it at zero left and top
 * with the full width and height.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_aboutscrollview{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Only the rate is set here and no scaleAll follows, so the bounds below come straight from width
// and height.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//scrollview left
views.get("scvabout").vw.setLeft((int)((width * 0d)));
//scrollview width
views.get("scvabout").vw.setWidth((int)(((width * 1d) - (width * 0d))));
//scrollview top
views.get("scvabout").vw.setTop((int)((height * 0d)));
//scrollview height
views.get("scvabout").vw.setHeight((int)(((height * 1d) - (height * 0d))));
}
}
