/*
 * Lays out one list row: panel1 at full width and 60*scale tall, holding four fields placed left
 * to right. Each field is 67% of the row's height and vertically centred. Their widths are 20%,
 * 40%, 21% and 17% of the width, and a gap of 0.5% of the width separates neighbours. At width
 * 1000 and scale 2, the row is 120 tall and each field is about 80 tall at top 20. The fields span
 * 0..200, 205..605, 610..820 and 825..995, leaving 5 free at the right.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_listpanel{

/**
 * Each field's left depends on the previous field's final left and width. The left-to-right order
 * of those rules must be kept.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// panel1's height is overwritten below with 60*scale after this scaling. The field heights are
// then taken from that new row height.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//panel1 width
views.get("panel1").vw.setWidth((int)((1d * width)));
//panel1 height
views.get("panel1").vw.setHeight((int)((60d * scale)));
//lblwpnum width
views.get("lblwpnum").vw.setWidth((int)((0.2d * width)));
//lblwpnum height
views.get("lblwpnum").vw.setHeight((int)((views.get("panel1").vw.getHeight() * 0.67d)));
//edtwpdes width
views.get("edtwpdes").vw.setWidth((int)((0.4d * width)));
//edtwpdes height
views.get("edtwpdes").vw.setHeight((int)((views.get("panel1").vw.getHeight() * 0.67d)));
//edtwpdist width
views.get("edtwpdist").vw.setWidth((int)((0.21d * width)));
//edtwpdist height
views.get("edtwpdist").vw.setHeight((int)((views.get("panel1").vw.getHeight() * 0.67d)));
//edtwph width
views.get("edtwph").vw.setWidth((int)((0.17d * width)));
//edtwph height
views.get("edtwph").vw.setHeight((int)((views.get("panel1").vw.getHeight() * 0.67d)));
//panel1 left
views.get("panel1").vw.setLeft((int)((width * 0.5d - (views.get("panel1").vw.getWidth()) / 2)));
//horizontal gap between the fields
String gap = BA.NumberToString((0.005d * width));
//lblwpnum top
views.get("lblwpnum").vw.setTop((int)((views.get("panel1").vw.getHeight() * 0.5d - (views.get("lblwpnum").vw.getHeight()) / 2)));
//lblwpnum left
views.get("lblwpnum").vw.setLeft((int)((0d * width)));
//edtwpdes top
views.get("edtwpdes").vw.setTop((int)((views.get("panel1").vw.getHeight() * 0.5d - (views.get("edtwpdes").vw.getHeight()) / 2)));
//edtwpdes left
views.get("edtwpdes").vw.setLeft((int)((views.get("lblwpnum").vw.getLeft() + views.get("lblwpnum").vw.getWidth() + Double.parseDouble(gap))));
//edtwpdist top
views.get("edtwpdist").vw.setTop((int)((views.get("panel1").vw.getHeight() * 0.5d - (views.get("edtwpdist").vw.getHeight()) / 2)));
//edtwpdist left
views.get("edtwpdist").vw.setLeft((int)((views.get("edtwpdes").vw.getLeft() + views.get("edtwpdes").vw.getWidth() + Double.parseDouble(gap))));
//edtwph top
views.get("edtwph").vw.setTop((int)((views.get("panel1").vw.getHeight() * 0.5d - (views.get("edtwph").vw.getHeight()) / 2)));
//edtwph left
views.get("edtwph").vw.setLeft((int)(Double.parseDouble(gap) + views.get("edtwpdist").vw.getLeft() + views.get("edtwpdist").vw.getWidth()));
}
}
