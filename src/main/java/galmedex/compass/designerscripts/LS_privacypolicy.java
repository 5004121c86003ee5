/*
 * Lays out the privacy-policy screen. It scales all views, then stacks label1, lbltext and btnok
 * from top to bottom, and makes pnlprivacypolicy end half a button height below btnok.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_privacypolicy{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("lbltext").vw.setLeft((int)((0.02 * width)));
views.get("lbltext").vw.setWidth((int)((0.98 * width) - ((0.02 * width))));
// This reads btnok's height before it is reset to label1's height below, so the gap uses btnok's
// scaled height.
views.get("lbltext").vw.setTop((int)(((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + views.get("btnok").vw.getHeight() * 0.5)));
views.get("btnok").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("btnok").vw.setWidth((int)((views.get("btnok").vw.getHeight()/(double)0.45)));
views.get("btnok").vw.setLeft((int)(((0.5*width)-(views.get("btnok").vw.getWidth()/2))));
views.get("btnok").vw.setTop((int)(((views.get("lbltext").vw.getTop() + views.get("lbltext").vw.getHeight()) + views.get("btnok").vw.getHeight() * 0.5)));
views.get("pnlprivacypolicy").vw.setHeight((int)((views.get("btnok").vw.getTop() + views.get("btnok").vw.getHeight()) + views.get("btnok").vw.getHeight() * 0.5));
// A panel shorter than the screen is stretched to full height, and btnok is pinned two button
// heights above the bottom: height 800 and a 40 button give top 720.
if(views.get("pnlprivacypolicy").vw.getHeight()<height*1){
    views.get("pnlprivacypolicy").vw.setHeight((int)(height*1));
    views.get("btnok").vw.setTop((int)(height*1-views.get("btnok").vw.getHeight()*2));
}


}
}
