/*
 * Lays out the second waypoint edit box. imgbg is fixed at 240 by 225 times scale, and the four
 * waypoint buttons are stacked downward from 10 times scale at equal size, centred on imgbg.
 * btnclose and label1 then share a row directly below the last button. Horizontal positions add
 * imgbg's left, unlike the first edit layout.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_wpedit2{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);

views.get("imgbg").vw.setWidth((int)((240.0*scale)));
views.get("imgbg").vw.setHeight((int)((225.0*scale)));
views.get("btninsertwp").vw.setWidth((int)((views.get("imgbg").vw.getWidth()*0.96)));
views.get("btndeletewp").vw.setWidth((int)((views.get("imgbg").vw.getWidth()*0.96)));
views.get("btnshiftwpup").vw.setWidth((int)((views.get("imgbg").vw.getWidth()*0.96)));
views.get("btnshiftwpdown").vw.setWidth((int)((views.get("imgbg").vw.getWidth()*0.96)));
views.get("btninsertwp").vw.setHeight((int)((views.get("imgbg").vw.getHeight()*0.75/(double)4)));
views.get("btndeletewp").vw.setHeight((int)((views.get("imgbg").vw.getHeight()*0.75/(double)4)));
views.get("btnshiftwpup").vw.setHeight((int)((views.get("imgbg").vw.getHeight()*0.75/(double)4)));
views.get("btnshiftwpdown").vw.setHeight((int)((views.get("imgbg").vw.getHeight()*0.75/(double)4)));
// The centre is imgbg's left plus half its width, so the buttons, at 96 percent of imgbg's width,
// leave 2 percent on each side.
views.get("btninsertwp").vw.setLeft((int)((views.get("imgbg").vw.getLeft() + views.get("imgbg").vw.getWidth()/2)-views.get("btninsertwp").vw.getWidth()/2));
views.get("btndeletewp").vw.setLeft((int)((views.get("imgbg").vw.getLeft() + views.get("imgbg").vw.getWidth()/2)-views.get("btndeletewp").vw.getWidth()/2));
views.get("btnshiftwpup").vw.setLeft((int)((views.get("imgbg").vw.getLeft() + views.get("imgbg").vw.getWidth()/2)-views.get("btnshiftwpup").vw.getWidth()/2));
views.get("btnshiftwpdown").vw.setLeft((int)((views.get("imgbg").vw.getLeft() + views.get("imgbg").vw.getWidth()/2)-views.get("btnshiftwpdown").vw.getWidth()/2));
views.get("btninsertwp").vw.setTop((int)((10.0*scale)));
// Each button's top is the previous button's bottom, so all four must be sized before this chain
// runs.
views.get("btndeletewp").vw.setTop((int)((views.get("btninsertwp").vw.getTop() + views.get("btninsertwp").vw.getHeight())));
views.get("btnshiftwpup").vw.setTop((int)((views.get("btndeletewp").vw.getTop() + views.get("btndeletewp").vw.getHeight())));
views.get("btnshiftwpdown").vw.setTop((int)((views.get("btnshiftwpup").vw.getTop() + views.get("btnshiftwpup").vw.getHeight())));
views.get("label1").vw.setWidth((int)((views.get("imgbg").vw.getWidth() * 0.55)));
views.get("btnclose").vw.setWidth((int)((views.get("imgbg").vw.getWidth() * 0.45)));
views.get("btnclose").vw.setHeight((int)((views.get("btnshiftwpdown").vw.getHeight())));
// This right-aligns btnclose with btnshiftwpdown, so it starts 51 percent of imgbg's width to the
// right of btnshiftwpdown's left edge.
views.get("btnclose").vw.setLeft((int)((views.get("btnshiftwpdown").vw.getLeft() + views.get("btnshiftwpdown").vw.getWidth()) - views.get("btnclose").vw.getWidth()));
views.get("btnclose").vw.setTop((int)((views.get("btnshiftwpdown").vw.getTop() + views.get("btnshiftwpdown").vw.getHeight())));
// label1 keeps its own height and is centred on btnclose's current middle.
views.get("label1").vw.setTop((int)((views.get("btnclose").vw.getTop() + views.get("btnclose").vw.getHeight()/2)-views.get("label1").vw.getHeight()/2));
views.get("label1").vw.setLeft((int)((views.get("btnshiftwpdown").vw.getLeft())));
// This replaces the 55 percent width set above, so label1 fills the gap up to btnclose, 51 percent
// of imgbg's width.
views.get("label1").vw.setWidth((int)((views.get("btnclose").vw.getLeft())-(views.get("btnshiftwpdown").vw.getLeft())));
views.get("btnclose").vw.setTop((int)((views.get("btnshiftwpdown").vw.getTop() + views.get("btnshiftwpdown").vw.getHeight())));
// This stretches btnclose from btnshiftwpdown's bottom down to label1's bottom, which gives about
// the mean of the two heights: btnclose 42 and label1 30 give 36.
views.get("btnclose").vw.setHeight((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight())-(views.get("btnshiftwpdown").vw.getTop() + views.get("btnshiftwpdown").vw.getHeight())));

}
}
