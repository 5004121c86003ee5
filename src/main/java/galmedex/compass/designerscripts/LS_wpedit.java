/*
 * Lays out a waypoint edit box whose sizes come from imgbg, which is set to 240 by 225 times
 * scale, and not from the screen. The four waypoint buttons get equal size and are centred
 * horizontally, and their tops keep their existing values. label1 and btnclose share the bottom
 * quarter of imgbg, side by side.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_wpedit{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);

views.get("imgbg").vw.setWidth((int)((240.0*scale)));
views.get("imgbg").vw.setHeight((int)((225.0*scale)));
views.get("btninsertwp").vw.setWidth((int)((views.get("imgbg").vw.getWidth()*0.98)));
views.get("btndeletewp").vw.setWidth((int)((views.get("imgbg").vw.getWidth()*0.98)));
views.get("btnshiftwpup").vw.setWidth((int)((views.get("imgbg").vw.getWidth()*0.98)));
views.get("btnshiftwpdown").vw.setWidth((int)((views.get("imgbg").vw.getWidth()*0.98)));
// Each button takes a quarter of the top three quarters of imgbg: height 225 gives 42.
views.get("btninsertwp").vw.setHeight((int)((views.get("imgbg").vw.getHeight()*0.75/(double)4)));
views.get("btndeletewp").vw.setHeight((int)((views.get("imgbg").vw.getHeight()*0.75/(double)4)));
views.get("btnshiftwpup").vw.setHeight((int)((views.get("imgbg").vw.getHeight()*0.75/(double)4)));
views.get("btnshiftwpdown").vw.setHeight((int)((views.get("imgbg").vw.getHeight()*0.75/(double)4)));
views.get("label1").vw.setHeight((int)((0.8 * 0.25*views.get("imgbg").vw.getHeight())));
views.get("btnclose").vw.setHeight((int)((0.75 * 0.25*views.get("imgbg").vw.getHeight())));
views.get("btninsertwp").vw.setLeft((int)((views.get("imgbg").vw.getWidth() * 0.5)-(views.get("btninsertwp").vw.getWidth()/2)));
views.get("btndeletewp").vw.setLeft((int)((views.get("imgbg").vw.getWidth() * 0.5)-(views.get("btndeletewp").vw.getWidth()/2)));
views.get("btnshiftwpup").vw.setLeft((int)((views.get("imgbg").vw.getWidth() * 0.5)-(views.get("btnshiftwpup").vw.getWidth()/2)));
views.get("btnshiftwpdown").vw.setLeft((int)((views.get("imgbg").vw.getWidth() * 0.5)-(views.get("btnshiftwpdown").vw.getWidth()/2)));
views.get("label1").vw.setWidth((int)((views.get("imgbg").vw.getWidth() * 0.43)));
// This replaces the height set above, so label1 ends at 90 percent of a quarter of imgbg's height,
// and btnclose later ends at 70 percent.
views.get("label1").vw.setHeight((int)(0.25 * 0.9 * views.get("imgbg").vw.getHeight()));
views.get("btnclose").vw.setWidth((int)((views.get("imgbg").vw.getWidth() * 0.35)));
// This caps btnclose at 105 times scale. With imgbg at 240 times scale, 35 percent is at most 84
// times scale, so the cap binds only if imgbg's width is enlarged.
if(views.get("btnclose").vw.getWidth()>105.0*scale){
 views.get("btnclose").vw.setWidth((int)(105.0*scale));
}
views.get("btnclose").vw.setHeight((int)((0.25 * 0.7 * views.get("imgbg").vw.getHeight())));
// This centres label1 vertically at seven eighths of imgbg's height, the middle of its bottom
// quarter, and btnclose is centred on the same line.
views.get("label1").vw.setTop((int)(((0.75 + 0.25*0.5) * views.get("imgbg").vw.getHeight())-(views.get("label1").vw.getHeight()/2)));
views.get("btnclose").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()/2)-views.get("btnclose").vw.getHeight()/2));
String leftPart = BA.NumberToString(views.get("imgbg").vw.getHeight()*0.6);
String rightPart = BA.NumberToString(0.4 * views.get("imgbg").vw.getHeight());
// btnclose is centred at 60 percent plus half of 40 percent, that is 80 percent, of imgbg's
// height, and label1 at 30 percent. Both horizontal positions come from imgbg's height.
views.get("btnclose").vw.setLeft((int)((Double.parseDouble(leftPart)) + (Double.parseDouble(rightPart)*0.5)  - (views.get("btnclose").vw.getWidth()/2)));
views.get("label1").vw.setLeft((int)(0.5 * Double.parseDouble(leftPart) - views.get("label1").vw.getWidth()/2));

}
}
