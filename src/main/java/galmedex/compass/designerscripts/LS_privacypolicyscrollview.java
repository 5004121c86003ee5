/*
 * Makes scvprivacypolicy fill the whole layout, with left and top at zero and width and height
 * equal to the passed values. Every named view must be in the map, since a missing key makes get
 * return null and the call fail.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_privacypolicyscrollview{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);

views.get("scvprivacypolicy").vw.setLeft((int)((0.0 * width)));
views.get("scvprivacypolicy").vw.setWidth((int)((1 * width) - ((0.0 * width))));
views.get("scvprivacypolicy").vw.setTop((int)((0.0 * height)));
views.get("scvprivacypolicy").vw.setHeight((int)((1 * height) - ((0.0 * height))));

}
}
