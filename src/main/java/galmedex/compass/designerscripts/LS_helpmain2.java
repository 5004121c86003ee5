/*
 * Builds a tall help page as one vertical stack inside pnlhelpmain. Image widths are set first and
 * their heights follow from fixed height-to-width ratios. Each element's top is the previous
 * element's bottom plus half of label2's height. label7, label9 and label11 instead start a
 * quarter of that height above the previous bottom, which tucks them closer. pnlhelpmain's height
 * then ends one button height below the button, so the panel encloses the whole stack. At width
 * 1000, imgmainreadout is 950 wide and about 412 tall.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_helpmain2{

/**
 * label2 is never moved here. Its scaled top and height anchor the first image, and its height
 * serves as the spacing unit for every gap. Changing label2 in the layout therefore shifts
 * everything below it.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling must run before the stacking. The label heights read below, and label1's height copied
// into the button, are the scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// multiplier works out to scale itself. Dividing 250*scale and 45*scale by it cancels the scale,
// so imgwaypointeditor ends up about 250 wide and imgmenubars about 45 whatever the scale. A scale
// of zero gives NaN, which the int cast turns into 0.
double multiplier = 100d * scale / (double)100;
//label1 width
views.get("label1").vw.setWidth((int)((0.5d * width)));
//label1 left
views.get("label1").vw.setLeft((int)((0.5d * width - (views.get("label1").vw.getWidth()) / 2)));
//imgmainreadout width
views.get("imgmainreadout").vw.setWidth((int)((0.95d * width)));
//imgmainreadout height
views.get("imgmainreadout").vw.setHeight((int)((0.4338575393154487d * views.get("imgmainreadout").vw.getWidth())));
//imgmainreadout top
views.get("imgmainreadout").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())));
//label3 top
views.get("label3").vw.setTop((int)((views.get("imgmainreadout").vw.getTop() + views.get("imgmainreadout").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//label4 top
views.get("label4").vw.setTop((int)((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//imgcompassrose width
views.get("imgcompassrose").vw.setWidth((int)((0.95d * width)));
//imgcompassrose height
views.get("imgcompassrose").vw.setHeight((int)((0.9916743755781684d * views.get("imgcompassrose").vw.getWidth())));
//imgcompassrose top
views.get("imgcompassrose").vw.setTop((int)((views.get("label4").vw.getTop() + views.get("label4").vw.getHeight())));
//label5 top
views.get("label5").vw.setTop((int)((views.get("imgcompassrose").vw.getTop() + views.get("imgcompassrose").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//label6 top
views.get("label6").vw.setTop((int)((views.get("label5").vw.getTop() + views.get("label5").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//label7 top
views.get("label7").vw.setTop((int)((views.get("label6").vw.getTop() + views.get("label6").vw.getHeight() - views.get("label2").vw.getHeight() * 0.25d)));
//label8 top
views.get("label8").vw.setTop((int)((views.get("label7").vw.getTop() + views.get("label7").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//label9 top
views.get("label9").vw.setTop((int)((views.get("label8").vw.getTop() + views.get("label8").vw.getHeight() - views.get("label2").vw.getHeight() * 0.25d)));
//label10 top
views.get("label10").vw.setTop((int)((views.get("label9").vw.getTop() + views.get("label9").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//label11 top
views.get("label11").vw.setTop((int)((views.get("label10").vw.getTop() + views.get("label10").vw.getHeight() - views.get("label2").vw.getHeight() * 0.25d)));
//imgwaypointeditor width
views.get("imgwaypointeditor").vw.setWidth((int)((250d * scale / Double.parseDouble(BA.NumberToString(multiplier)))));
//imgwaypointeditor height
views.get("imgwaypointeditor").vw.setHeight((int)((0.9169675090252708d * views.get("imgwaypointeditor").vw.getWidth())));
//imgwaypointeditor top
views.get("imgwaypointeditor").vw.setTop((int)((views.get("label11").vw.getTop() + views.get("label11").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//imgwaypointeditor left
views.get("imgwaypointeditor").vw.setLeft((int)((0.5d * width - (views.get("imgwaypointeditor").vw.getWidth()) / 2)));
//label12 top
views.get("label12").vw.setTop((int)((views.get("imgwaypointeditor").vw.getTop() + views.get("imgwaypointeditor").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//imgmenubars width
views.get("imgmenubars").vw.setWidth((int)((45d * scale / Double.parseDouble(BA.NumberToString(multiplier)))));
//imgmenubars height
views.get("imgmenubars").vw.setHeight((int)((0.7555555555555555d * views.get("imgmenubars").vw.getWidth())));
//imgmenubars top
views.get("imgmenubars").vw.setTop((int)((views.get("label12").vw.getTop() + views.get("label12").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//imgmenubars left
views.get("imgmenubars").vw.setLeft((int)((0.5d * width - (views.get("imgmenubars").vw.getWidth()) / 2)));
//label13 left
views.get("label13").vw.setLeft((int)((0.5d * width - (views.get("label13").vw.getWidth()) / 2)));
//label13 top
views.get("label13").vw.setTop((int)((views.get("imgmenubars").vw.getTop() + views.get("imgmenubars").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//button height
views.get("btnhelpmainok").vw.setHeight((int)((views.get("label1").vw.getHeight())));
//button width
views.get("btnhelpmainok").vw.setWidth((int)(((views.get("btnhelpmainok").vw.getHeight()) / (double)0.45)));
//button leftW
views.get("btnhelpmainok").vw.setLeft((int)((0.5d * width - (views.get("btnhelpmainok").vw.getWidth()) / 2)));
//button top
views.get("btnhelpmainok").vw.setTop((int)((views.get("label13").vw.getTop() + views.get("label13").vw.getHeight() + views.get("label2").vw.getHeight() * 0.5d)));
//pnlhelpmain height
views.get("pnlhelpmain").vw.setHeight((int)((((views.get("btnhelpmainok").vw.getTop() + views.get("btnhelpmainok").vw.getHeight())) + (views.get("btnhelpmainok").vw.getHeight()))));
}
}
