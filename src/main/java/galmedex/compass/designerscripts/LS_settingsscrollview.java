/*
 * Stretches scvsettings over the whole layout, with zero left and top and width and height equal
 * to the passed values. Unlike the settings layout, it calls no scaleAll.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_settingsscrollview{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);

views.get("scvsettings").vw.setLeft((int)((0.0 * width)));
views.get("scvsettings").vw.setWidth((int)((1 * width) - ((0.0 * width))));
views.get("scvsettings").vw.setTop((int)((0.0 * height)));
views.get("scvsettings").vw.setHeight((int)((1 * height) - ((0.0 * height))));

}
}
