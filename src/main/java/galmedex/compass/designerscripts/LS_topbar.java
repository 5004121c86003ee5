/*
 * Lays out the top bar after scaling all views. pnlbgtop spans the width, with a height derived
 * from that width. label1 is centred vertically inside pnlbgtop, and label2 and label3 are
 * bottom-aligned with it at fixed fractions of the width.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_topbar{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("pnlbgtop").vw.setWidth((int)((1 * width)));
// The height is the width divided by 5.333333333333333, passed through BA.NumberToString and back
// to double: width 480 gives 90.
views.get("pnlbgtop").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((1.0 * width) / Double.parseDouble(BA.NumberToString(5.333333333333333))))));
views.get("label1").vw.setWidth((int)((0.6 * width)));
views.get("label1").vw.setHeight((int)((views.get("pnlbgtop").vw.getHeight() *0.75)));
views.get("label1").vw.setLeft((int)((0 * width)));
views.get("label1").vw.setTop((int)((views.get("pnlbgtop").vw.getHeight() *0.5) - views.get("label1").vw.getHeight()/2));
// The fraction marks the label's centre, so half its width is subtracted; label3 is placed the
// same way.
views.get("label2").vw.setLeft((int)(0.7212389380530974 * (1 * width) - views.get("label2").vw.getWidth()/2));
views.get("label2").vw.setTop((int)((views.get("pnlbgtop").vw.getTop() + views.get("pnlbgtop").vw.getHeight()) - views.get("label2").vw.getHeight()));
views.get("label3").vw.setLeft((int)(0.911504424778761 * (1 * width) - views.get("label3").vw.getWidth()/2));
views.get("label3").vw.setTop((int)((views.get("pnlbgtop").vw.getTop() + views.get("pnlbgtop").vw.getHeight()) - views.get("label3").vw.getHeight()));

}
}
