/*
 * Lays out a bottom bar that spans the full width, with label1 centred in it and one button
 * centred in each side gap. The bar's height is width divided by 96/18, so a width of 960 gives
 * 180. label1 takes 40% of the width and the bar's full height. Each later rule reads sizes set by
 * earlier ones, so the order of the statements matters.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_bottombar{

/**
 * Every key used below must be in views; a missing one makes get return null and the call throws
 * NullPointerException. Worked example at width 960: label1 spans 288..672, so btnwp_ok centres on
 * 816. A 45-high btnwp_ok is 100 wide with left 766. btnwaypointmenu centres on 144 with left 94.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling all views first matters because btnwp_ok and btnwaypointmenu keep their scaled heights;
// their widths (height/0.45) and vertical centring are derived from those heights. imgmenu then
// takes 43% of the menu button's height at a 90:68 width ratio.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//pnlbgbot left
views.get("pnlbgbot").vw.setLeft((int)((0d * width)));
//pnlbgbot width
views.get("pnlbgbot").vw.setWidth((int)(((1d * width) - (0d * width))));
//pnlbgbot height
views.get("pnlbgbot").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((1d * width) / Double.parseDouble(BA.NumberToString(96/(double)18))))));
//label1 width
views.get("label1").vw.setWidth((int)((0.4d * width)));
//label1 height
views.get("label1").vw.setHeight((int)((views.get("pnlbgbot").vw.getHeight())));
//label1 top
views.get("label1").vw.setTop((int)((views.get("pnlbgbot").vw.getHeight() * 0.5d - (views.get("label1").vw.getHeight()) / 2)));
//label1 left
views.get("label1").vw.setLeft((int)((0.5d * width - (views.get("label1").vw.getWidth()) / 2)));
//btnwp_ok width
views.get("btnwp_ok").vw.setWidth((int)(((views.get("btnwp_ok").vw.getHeight()) / (double)0.45)));
//btnwp_ok top
views.get("btnwp_ok").vw.setTop((int)((views.get("pnlbgbot").vw.getTop() + views.get("pnlbgbot").vw.getHeight() / 2 - (views.get("btnwp_ok").vw.getHeight()) / 2)));
//btnwp_ok leftW
views.get("btnwp_ok").vw.setLeft((int)((views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + (1d * width - (views.get("label1").vw.getWidth() + views.get("label1").vw.getLeft())) / (double)2 - (views.get("btnwp_ok").vw.getWidth()) / 2)));
//btnwaypointmenu width
views.get("btnwaypointmenu").vw.setWidth((int)((views.get("btnwp_ok").vw.getWidth())));
//btnwaypointmenu top
views.get("btnwaypointmenu").vw.setTop((int)((views.get("btnwp_ok").vw.getTop() + views.get("btnwp_ok").vw.getHeight() / 2 - (views.get("btnwaypointmenu").vw.getHeight()) / 2)));
//btnwaypointmenu leftW
views.get("btnwaypointmenu").vw.setLeft((int)((views.get("label1").vw.getLeft() / (double)2 - (views.get("btnwaypointmenu").vw.getWidth()) / 2)));
//imgmenu height
views.get("imgmenu").vw.setHeight((int)((views.get("btnwaypointmenu").vw.getHeight() * 0.43d)));
//imgmenu width
views.get("imgmenu").vw.setWidth((int)(((views.get("imgmenu").vw.getHeight() * 90)/(double)68)));
//imgmenu top
views.get("imgmenu").vw.setTop((int)((views.get("btnwaypointmenu").vw.getTop() + views.get("btnwaypointmenu").vw.getHeight() / 2 - (views.get("imgmenu").vw.getHeight()) / 2)));
//imgmenu left
views.get("imgmenu").vw.setLeft((int)((views.get("btnwaypointmenu").vw.getLeft() + views.get("btnwaypointmenu").vw.getWidth() / 2 - (views.get("imgmenu").vw.getWidth()) / 2)));
}
}
