/*
 * Lays out the settings screen after scaling all views. label1 spans the width, and the sound
 * toggle and its labels sit just below it. btnsettingsok is centred near the bottom of the
 * full-height panel, and the units list is centred under its spinner button. Later lines read
 * sizes and positions set earlier, so changing the order changes the result.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_settings{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("label1").vw.setLeft((int)((0.02 * width)));
views.get("label1").vw.setWidth((int)((0.98 * width) - ((0.02 * width))));
views.get("btnsoundonoff").vw.setLeft((int)((0.05 * width)));
views.get("btnsoundonoff").vw.setTop((int)(((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + views.get("btnsoundonoff").vw.getHeight() * 0.25)));
// This right-aligns lblsound with the right edge of btnsoundonoff.
views.get("lblsound").vw.setLeft((int)((views.get("btnsoundonoff").vw.getLeft() + views.get("btnsoundonoff").vw.getWidth()) - views.get("lblsound").vw.getWidth()));
views.get("lblsound").vw.setTop((int)(((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + views.get("lblsound").vw.getHeight() * 0.25)));
// This centres lblvolume in the gap between the toggle's right edge and the screen edge: width
// 400, a toggle ending at 200 and a label 60 wide give left 400 - 100 - 30 = 270.
views.get("lblvolume").vw.setLeft((int)((1*(width))-((1*(width)-(views.get("btnsoundonoff").vw.getLeft() + views.get("btnsoundonoff").vw.getWidth()))/(double)2)-views.get("lblvolume").vw.getWidth()/2));
views.get("lblvolume").vw.setTop((int)((views.get("btnsoundonoff").vw.getTop() + views.get("btnsoundonoff").vw.getHeight()) - views.get("lblvolume").vw.getHeight()));
views.get("pnlsettings").vw.setHeight((int)((1 * height)));
views.get("btnsettingsok").vw.setHeight((int)((views.get("btnsoundonoff").vw.getHeight())));
// The width is the height divided by 0.45, about 2.2 times the height.
views.get("btnsettingsok").vw.setWidth((int)((views.get("btnsoundonoff").vw.getHeight()/(double)0.45)));
views.get("btnsettingsok").vw.setLeft((int)(((0.5*width)-(views.get("btnsettingsok").vw.getWidth()/2))));
// The top is the height minus twice the button height, which leaves one button height of space
// below the button.
views.get("btnsettingsok").vw.setTop((int)(((1 * height) - views.get("btnsettingsok").vw.getHeight()) - views.get("btnsettingsok").vw.getHeight()));
views.get("btnunitsspinner").vw.setLeft((int)((0.05 * width)));
views.get("lblunits").vw.setLeft((int)((views.get("btnunitsspinner").vw.getLeft())));
views.get("listviewunits").vw.setWidth((int)((views.get("btnunitsspinner").vw.getWidth()*0.9)));
views.get("listviewunits").vw.setHeight((int)((views.get("btnunitsspinner").vw.getHeight()*3.5)));
// The list is centred horizontally under the spinner, and its top keeps the scaled value.
views.get("listviewunits").vw.setLeft((int)((views.get("btnunitsspinner").vw.getLeft() + views.get("btnunitsspinner").vw.getWidth()/2)-views.get("listviewunits").vw.getWidth()/2));
views.get("lblunitsabreviation").vw.setLeft((int)((views.get("btnunitsspinner").vw.getLeft() + views.get("btnunitsspinner").vw.getWidth())));
}
}
