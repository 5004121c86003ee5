package galmedex.compass.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_about2{

/**
 * Lays out the about page top to bottom. The image and label span 0.02 to 0.98 of width, and the
 * image keeps a 997:664 ratio, so width 1000 gives 960 by 639. lbltext's top reads btnaboutok's
 * height before the button takes label1's height, so that gap uses the height scaleAll left.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs first so the explicit sizes below replace the scaled ones.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//image left
views.get("imghikers").vw.setLeft((int)((0.02d * width)));
//image width
views.get("imghikers").vw.setWidth((int)(((0.98d * width) - ((0.02d * width)))));
//image height
views.get("imghikers").vw.setHeight((int)(((views.get("imghikers").vw.getWidth() * 664)/(double)997)));
//label left
views.get("lbltext").vw.setLeft((int)((0.02d * width)));
//label width
views.get("lbltext").vw.setWidth((int)(((0.98d * width) - ((0.02d * width)))));
//label top
views.get("lbltext").vw.setTop((int)((((views.get("imghikers").vw.getTop())) + (views.get("imghikers").vw.getHeight()) + (views.get("btnaboutok").vw.getHeight() * 0.5d))));
//button height
views.get("btnaboutok").vw.setHeight((int)((views.get("label1").vw.getHeight())));
//button width
views.get("btnaboutok").vw.setWidth((int)(((views.get("btnaboutok").vw.getHeight()) / (double)0.45)));
//button leftW
views.get("btnaboutok").vw.setLeft((int)((0.5d * width - (views.get("btnaboutok").vw.getWidth()) / 2)));
//button top
views.get("btnaboutok").vw.setTop((int)((((views.get("lbltext").vw.getTop())) + (views.get("lbltext").vw.getHeight()) + (views.get("btnaboutok").vw.getHeight() * 0.5d))));
//pnlabout height
views.get("pnlabout").vw.setHeight((int)((((views.get("btnaboutok").vw.getTop())) + (views.get("btnaboutok").vw.getHeight()) + (views.get("btnaboutok").vw.getHeight() * 0.5d))));
//short content: stretch the panel to the full height and pin the button near the bottom
if ((views.get("pnlabout").vw.getHeight()) < (1d * height)) {
//pnlabout height
views.get("pnlabout").vw.setHeight((int)((1d * height)));
//button top
views.get("btnaboutok").vw.setTop((int)((1d * height - views.get("btnaboutok").vw.getHeight() * 2)));
}
}
}
