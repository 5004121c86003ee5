/*
 * Stretches scvmain over the full layout area, with left and top at zero and width and height
 * taken straight from the passed dimensions. No other view is touched and nothing is scaled first.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_scrollviewnlayouts{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);

views.get("scvmain").vw.setLeft((int)((0.0 * width)));
views.get("scvmain").vw.setWidth((int)((1 * width) - ((0.0 * width))));
views.get("scvmain").vw.setTop((int)((0.0 * height)));
views.get("scvmain").vw.setHeight((int)((1 * height) - ((0.0 * height))));

}
}
