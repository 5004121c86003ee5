/*
 * Fills the screen with pnlcalibration and stacks lblcalibration, lblexplanation and a square
 * player view, each starting at the previous one's bottom. label1 and lblaccuracy sit side by side
 * beneath the player. The done button sits near the bottom. label1 runs from the player's left
 * edge to panel width/1.7. lblaccuracy fills the rest of the span up to the player's right edge.
 * So at width 600 the player is 420 wide at left 90, label1 is about 262 wide, and lblaccuracy
 * spans about 352..510.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_calibration{

/**
 * Rules read sizes written by earlier lines, so reordering them changes the result. For example,
 * the button's height copies lblaccuracy's height, which must already be final.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling first fixes the heights this method never sets, such as lblcalibration, lblexplanation
// and lblaccuracy. The stacking and button sizing below build on those scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//pnlcalibration width
views.get("pnlcalibration").vw.setWidth((int)((1d * width)));
//pnlcalibration height
views.get("pnlcalibration").vw.setHeight((int)((1d * height)));
//lblcalibration left
views.get("lblcalibration").vw.setLeft((int)((0.5d * width - (views.get("lblcalibration").vw.getWidth()) / 2)));
//lblexplanation width
views.get("lblexplanation").vw.setWidth((int)(((views.get("pnlcalibration").vw.getWidth()) * 0.8d)));
//lblexplanation left
views.get("lblexplanation").vw.setLeft((int)(((views.get("pnlcalibration").vw.getWidth()) / (double)2 - (views.get("lblexplanation").vw.getWidth()) / 2)));
//lblexplanation top
views.get("lblexplanation").vw.setTop((int)((views.get("lblcalibration").vw.getTop() + views.get("lblcalibration").vw.getHeight())));
//simpleexoplayerview1 width
views.get("simpleexoplayerview1").vw.setWidth((int)(((views.get("pnlcalibration").vw.getWidth()) * 0.7d)));
//simpleexoplayerview1 height
views.get("simpleexoplayerview1").vw.setHeight((int)((views.get("simpleexoplayerview1").vw.getWidth())));
//simpleexoplayerview1 left
views.get("simpleexoplayerview1").vw.setLeft((int)(((views.get("pnlcalibration").vw.getWidth()) / (double)2 - (views.get("simpleexoplayerview1").vw.getWidth()) / 2)));
//simpleexoplayerview1 top
views.get("simpleexoplayerview1").vw.setTop((int)((views.get("lblexplanation").vw.getTop() + views.get("lblexplanation").vw.getHeight())));
//label1 left
views.get("label1").vw.setLeft((int)((views.get("simpleexoplayerview1").vw.getLeft())));
//label1 width
views.get("label1").vw.setWidth((int)((((views.get("pnlcalibration").vw.getWidth()) / (double)1.7d) - (views.get("simpleexoplayerview1").vw.getLeft()))));
//label1 top
views.get("label1").vw.setTop((int)((views.get("simpleexoplayerview1").vw.getTop() + views.get("simpleexoplayerview1").vw.getHeight())));
//lblaccuracy left
views.get("lblaccuracy").vw.setLeft((int)((views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth())));
//lblaccuracy width
views.get("lblaccuracy").vw.setWidth((int)((((views.get("simpleexoplayerview1").vw.getLeft() + views.get("simpleexoplayerview1").vw.getWidth())) - (views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth()))));
//lblaccuracy top
views.get("lblaccuracy").vw.setTop((int)((views.get("simpleexoplayerview1").vw.getTop() + views.get("simpleexoplayerview1").vw.getHeight())));
//button height
views.get("btndonecalibrating").vw.setHeight((int)((views.get("lblaccuracy").vw.getHeight())));
//button width
views.get("btndonecalibrating").vw.setWidth((int)(((views.get("btndonecalibrating").vw.getHeight()) / (double)0.45)));
//button leftW
views.get("btndonecalibrating").vw.setLeft((int)(((views.get("pnlcalibration").vw.getWidth()) / (double)2 - (views.get("btndonecalibrating").vw.getWidth()) / 2)));
//button top
views.get("btndonecalibrating").vw.setTop((int)((1d * height - views.get("btndonecalibrating").vw.getHeight() * 2)));
//too little room below lblaccuracy: center the button in the remaining space
if (Double.parseDouble(BA.NumberToString((1d * height - (views.get("lblaccuracy").vw.getTop() + views.get("lblaccuracy").vw.getHeight())))) < ((views.get("btndonecalibrating").vw.getHeight()) * 2)) {
//button top
views.get("btndonecalibrating").vw.setTop((int)((1d * height - Double.parseDouble(BA.NumberToString((1d * height - (views.get("lblaccuracy").vw.getTop() + views.get("lblaccuracy").vw.getHeight()))))/(double)2 - (views.get("btndonecalibrating").vw.getHeight()) / 2)));
}
}
}
