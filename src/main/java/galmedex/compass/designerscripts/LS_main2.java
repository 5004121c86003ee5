/*
 * Lays out a compass screen's views for a given screen width and height by setting each view's
 * size and position in place in the `views` map. Sizes are fractions of the screen width or of one
 * of two background bars, imgtopmenubg and imgbottommenubg. Buttons are then placed relative to
 * those bars, and labels and small images relative to those buttons. Each statement reads the
 * geometry that earlier statements wrote, so the order carries meaning: moving a line above the
 * views it reads makes it use stale sizes.
 */
package galmedex.compass.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds the single static layout routine that a LayoutBuilder-based caller runs with the current
 * screen size; the class keeps no state of its own.
 */
public class LS_main2 {

    /**
     * Every key looked up below must be present in `views`, or `get` returns null and the call
     * fails. `scale` is used only once, as a gap above btnmenu.
     */
    public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.setScaleRate(0.65);
        // Every explicit size and position below is set after this call, so it replaces what this
        // call produced for that property. Properties not set below keep it, such as pnlmenu's
        // height, imgbottommenubg's width and lblaccuracy's width and height.
        LayoutBuilder.scaleAll(views);
        // Both backdrops take the full screen; the centring that follows then yields left and top
        // of 0, e.g. width 1081 gives (int)(540.5 - 540) = 0.
        views.get("pnlblockout").vw.setWidth((int)((100d / 100 * width)));
        views.get("pnlblockout").vw.setHeight((int)((100d / 100 * height)));
        views.get("panelbg").vw.setWidth((int)((100d / 100 * width)));
        views.get("panelbg").vw.setHeight((int)((100d / 100 * height)));
        // Centring must follow the size calls, because it reads the width just set.
        views.get("pnlblockout").vw.setLeft((int)((50d / 100 * width - (views.get("pnlblockout").vw.getWidth()) / 2)));
        views.get("panelbg").vw.setLeft((int)((50d / 100 * width - (views.get("panelbg").vw.getWidth()) / 2)));
        views.get("pnlblockout").vw.setTop((int)((50d / 100 * height - (views.get("pnlblockout").vw.getHeight()) / 2)));
        views.get("panelbg").vw.setTop((int)((50d / 100 * height - (views.get("panelbg").vw.getHeight()) / 2)));
        ////////////////////////////////////////////////////////////////////////////////////////////
        //////////////////////////////////////////TOP MENU//////////////////////////////////////////
        ////////////////////////////////////////////////////////////////////////////////////////////
        views.get("imgtopmenubg").vw.setWidth((int)((100d / 100 * width)));
        // Height keeps a fixed ratio to the full width; for width 1080 it is (int)(0.4815 * 1080)
        // = 520. That 520 drives every top-bar size in the examples below.
        views.get("imgtopmenubg").vw.setHeight((int)((0.4815d * views.get("imgtopmenubg").vw.getWidth())));
        // Uses imgbottommenubg's existing width, which nothing here sets, unlike the top bar's
        // width set just above.
        views.get("imgbottommenubg").vw.setHeight((int)((0.4815d * views.get("imgbottommenubg").vw.getWidth())));
        // Pins the bar's bottom edge to the screen's bottom, so it has to run after the bar's
        // height is set.
        views.get("imgbottommenubg").vw.setTop((int)(((height - views.get("imgbottommenubg").vw.getHeight()))));
        // With a top-bar height of 520 this gives (int)(0.2423 * 520 * 1.25) = 157 high, and the
        // next line gives 100 wide.
        views.get("btnleftarrow").vw.setHeight((int)((0.2423076923076923d * views.get("imgtopmenubg").vw.getHeight()) * 1.25));
        views.get("btnleftarrow").vw.setWidth((int)((0.15384615384615385d * views.get("imgtopmenubg").vw.getHeight()) * 1.25));
        // Centres the arrow at 6.7% of the width: 72.36 - 50 gives a left of 22 for width 1080.
        views.get("btnleftarrow").vw.setLeft((int)((6.7d / 100 * width - (views.get("btnleftarrow").vw.getWidth()) / 2)));
        // Vertical centre sits at 53.5% of the top bar's height measured from the screen top, not
        // from imgtopmenubg's top, which is never set here.
        views.get("btnleftarrow").vw.setTop((int)((views.get("imgtopmenubg").vw.getHeight() * 0.535d - (views.get("btnleftarrow").vw.getHeight()) / 2)));
        views.get("btnrightarrow").vw.setHeight((int)((0.2423076923076923d * views.get("imgtopmenubg").vw.getHeight()) * 1.25));
        views.get("btnrightarrow").vw.setWidth((int)((0.15384615384615385d * views.get("imgtopmenubg").vw.getHeight()) * 1.25));
        // Mirrors the left arrow: the centre is 6.7% of the width in from the right edge.
        views.get("btnrightarrow").vw.setLeft((int)((width - 6.7d / 100 * width - (views.get("btnrightarrow").vw.getWidth()) / 2)));
        views.get("btnrightarrow").vw.setTop((int)((views.get("imgtopmenubg").vw.getHeight() * 0.535d - (views.get("btnrightarrow").vw.getHeight()) / 2)));
        ////////////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////////////BOTTOM MENU///////////////////////////////////////////
        ////////////////////////////////////////////////////////////////////////////////////////////
        views.get("btnmenu").vw.setHeight((int)((0.2519230769230769d * views.get("imgbottommenubg").vw.getHeight())));
        views.get("btnmenu").vw.setWidth((int)((0.49230769230769234d * views.get("imgbottommenubg").vw.getHeight())));
        views.get("btnmenu").vw.setLeft((int)((12.59d / 100 * width - (views.get("btnmenu").vw.getWidth()) / 2)));
        // The centre lies 13.65% of the bar height above the bar's bottom edge. For a bar 520 high
        // that is about 71 px up, less half the button's (int)(0.2519 * 520) = 131 height for the
        // top.
        views.get("btnmenu").vw.setTop((int)((views.get("imgbottommenubg").vw.getHeight() + views.get("imgbottommenubg").vw.getTop() - views.get("imgbottommenubg").vw.getHeight() * 0.1365d - (views.get("btnmenu").vw.getHeight()) / 2)));
        // Puts pnlmenu's bottom edge 10 * scale above btnmenu's final top.
        views.get("pnlmenu").vw.setTop((int)((views.get("btnmenu").vw.getTop() - 10d * scale - (views.get("pnlmenu").vw.getHeight()))));
        
        // Same size and vertical rule as btnmenu, mirrored to 12.59% of the width in from the
        // right edge.
        views.get("btngyrostab").vw.setHeight((int)((0.2519230769230769d * views.get("imgbottommenubg").vw.getHeight())));
        views.get("btngyrostab").vw.setWidth((int)((0.49230769230769234d * views.get("imgbottommenubg").vw.getHeight())));
        views.get("btngyrostab").vw.setLeft((int)((width - 12.59d / 100 * width - (views.get("btngyrostab").vw.getWidth()) / 2)));
        views.get("btngyrostab").vw.setTop((int)((views.get("imgbottommenubg").vw.getHeight() + views.get("imgbottommenubg").vw.getTop() - views.get("imgbottommenubg").vw.getHeight() * 0.1365d - (views.get("btngyrostab").vw.getHeight()) / 2)));
        
        // Shares btnmenu's vertical centre line but is centred on the screen and roughly twice as
        // wide.
        views.get("btnwaypoint").vw.setHeight((int)((0.25769230769230766d * views.get("imgbottommenubg").vw.getHeight())));
        views.get("btnwaypoint").vw.setWidth((int)(1.0192307692307692d * views.get("imgbottommenubg").vw.getHeight()));
        views.get("btnwaypoint").vw.setLeft((int)((50d / 100 * width - (views.get("btnwaypoint").vw.getWidth()) / 2)));
        views.get("btnwaypoint").vw.setTop((int)((views.get("imgbottommenubg").vw.getHeight() + views.get("imgbottommenubg").vw.getTop() - views.get("imgbottommenubg").vw.getHeight() * 0.1365d - (views.get("btnwaypoint").vw.getHeight()) / 2)));
        
        // The centre is placed higher, at 50.5% of the bar height above its bottom.
        views.get("btntrueh").vw.setHeight((int)(0.5307692307692308d * views.get("imgbottommenubg").vw.getHeight()));
        views.get("btntrueh").vw.setWidth((int)((55d / 100 * views.get("imgbottommenubg").vw.getHeight())));
        // Centres btntrueh horizontally over btnmenu, so btnmenu's left and width must already be
        // final.
        views.get("btntrueh").vw.setLeft((int)((views.get("btnmenu").vw.getLeft() + views.get("btnmenu").vw.getWidth() / 2 - (views.get("btntrueh").vw.getWidth()) / 2)));
        views.get("btntrueh").vw.setTop((int)((views.get("imgbottommenubg").vw.getHeight() + views.get("imgbottommenubg").vw.getTop() - views.get("imgbottommenubg").vw.getHeight() * 0.505d - (views.get("btntrueh").vw.getHeight()) / 2)));
        
        views.get("btnhbug").vw.setHeight((int)(0.5307692307692308d * views.get("imgbottommenubg").vw.getHeight()));
        views.get("btnhbug").vw.setWidth((int)((55d / 100 * views.get("imgbottommenubg").vw.getHeight())));
        // Centres btnhbug over btngyrostab, mirroring btntrueh over btnmenu.
        views.get("btnhbug").vw.setLeft((int)((views.get("btngyrostab").vw.getLeft() + views.get("btngyrostab").vw.getWidth() / 2 - (views.get("btnhbug").vw.getWidth()) / 2)));
        views.get("btnhbug").vw.setTop((int)((views.get("imgbottommenubg").vw.getHeight() + views.get("imgbottommenubg").vw.getTop() - views.get("imgbottommenubg").vw.getHeight() * 0.505d - (views.get("btnhbug").vw.getHeight()) / 2)));

        views.get("imglatlonbg").vw.setHeight((int)(0.27307692307692305d * views.get("imgbottommenubg").vw.getHeight()));
        views.get("imglatlonbg").vw.setWidth((int)(0.9923076923076923d * views.get("imgbottommenubg").vw.getHeight()));
        views.get("imglatlonbg").vw.setLeft((int)((50d / 100 * width - (views.get("imglatlonbg").vw.getWidth()) / 2)));
        // The bottom edge sits 7% of btntrueh's height above btntrueh's bottom, so this depends on
        // btntrueh's top and height set earlier.
        views.get("imglatlonbg").vw.setTop((int)((views.get("btntrueh").vw.getHeight() + views.get("btntrueh").vw.getTop() - 7d / 100 * views.get("btntrueh").vw.getHeight() - (views.get("imglatlonbg").vw.getHeight()))));
        
        // Text-label heights follow the top bar's height even for labels in the bottom area.
        views.get("lbltrueh").vw.setHeight((int)(0.18846153846153843d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lbltrueh").vw.setWidth((int)((80d / 100 * views.get("btntrueh").vw.getWidth())));
        views.get("lbltrueh").vw.setLeft((int)((views.get("btntrueh").vw.getLeft() + views.get("btntrueh").vw.getWidth() / 2 - (views.get("lbltrueh").vw.getWidth()) / 2)));
        // Centres the label at 63% down btntrueh; its width is 80% of the button's width.
        views.get("lbltrueh").vw.setTop((int)((views.get("btntrueh").vw.getTop() + 63d / 100 * views.get("btntrueh").vw.getHeight() - (views.get("lbltrueh").vw.getHeight()) / 2)));
        
        views.get("lblhbug").vw.setHeight((int)(0.18846153846153843d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lblhbug").vw.setWidth((int)((80d / 100 * views.get("btnhbug").vw.getWidth())));
        views.get("lblhbug").vw.setLeft((int)((views.get("btnhbug").vw.getLeft() + views.get("btnhbug").vw.getWidth() / 2 - (views.get("lblhbug").vw.getWidth()) / 2)));
        // Reads btntrueh's height rather than btnhbug's; both come from the same expression on the
        // bottom bar's height, so the values are equal.
        views.get("lblhbug").vw.setTop((int)((views.get("btnhbug").vw.getTop() + 63d / 100 * views.get("btntrueh").vw.getHeight() - (views.get("lblhbug").vw.getHeight()) / 2)));

        views.get("lbllatitude").vw.setHeight((int)(0.18846153846153843d * views.get("imgtopmenubg").vw.getHeight()));
        // Copies imglatlonbg's width unchanged, so both text rows span the whole lat/lon
        // background.
        views.get("lbllatitude").vw.setWidth((views.get("imglatlonbg").vw.getWidth()));
        // Latitude is centred 30% down imglatlonbg; longitude, below, is centred 30% up from its
        // bottom, giving two symmetric rows.
        views.get("lbllatitude").vw.setTop((int)((views.get("imglatlonbg").vw.getTop() + 30d / 100 * views.get("imglatlonbg").vw.getHeight() - (views.get("lbllatitude").vw.getHeight()) / 2)));
        views.get("lbllatitude").vw.setLeft((int)((50d / 100 * width - (views.get("lbllatitude").vw.getWidth()) / 2)));
        
        views.get("lbllongitude").vw.setHeight((int)(0.18846153846153843d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lbllongitude").vw.setWidth((views.get("imglatlonbg").vw.getWidth()));
        views.get("lbllongitude").vw.setTop((int)((views.get("imglatlonbg").vw.getHeight() + views.get("imglatlonbg").vw.getTop() - 30d / 100 * views.get("imglatlonbg").vw.getHeight() - (views.get("lbllongitude").vw.getHeight()) / 2)));
        views.get("lbllongitude").vw.setLeft((int)((50d / 100 * width - (views.get("lbllongitude").vw.getWidth()) / 2)));
        
        views.get("imggyrobluelight").vw.setHeight((int)(0.08076923076923077d * views.get("imgbottommenubg").vw.getHeight()));
        views.get("imggyrobluelight").vw.setWidth((int)(0.08076923076923077d * views.get("imgbottommenubg").vw.getHeight()));
        // Places the light's right edge 9% of btngyrostab's width inside that button's right edge.
        views.get("imggyrobluelight").vw.setLeft((int)((views.get("btngyrostab").vw.getLeft() + views.get("btngyrostab").vw.getWidth() - 9d / 100 * views.get("btngyrostab").vw.getWidth() - (views.get("imggyrobluelight").vw.getWidth()))));
        views.get("imggyrobluelight").vw.setTop((int)((views.get("btngyrostab").vw.getTop() + 19d / 100 * views.get("btngyrostab").vw.getHeight())));
        
        views.get("imgtrueheadingbluelight").vw.setHeight((int)(0.08076923076923077d * views.get("imgbottommenubg").vw.getHeight()));
        views.get("imgtrueheadingbluelight").vw.setWidth((int)(0.08076923076923077d * views.get("imgbottommenubg").vw.getHeight()));
        // Offsets the light from btntrueh's top-left corner, by 19% of its width and 29% of its
        // height.
        views.get("imgtrueheadingbluelight").vw.setLeft((int)((views.get("btntrueh").vw.getLeft() + 19d / 100 * views.get("btntrueh").vw.getWidth())));
        views.get("imgtrueheadingbluelight").vw.setTop((int)((views.get("btntrueh").vw.getTop() + 29d / 100 * views.get("btntrueh").vw.getHeight())));
        
        views.get("imghbuglock").vw.setHeight((int)(0.11923076923076924d * views.get("imgbottommenubg").vw.getHeight()));
        views.get("imghbuglock").vw.setWidth((int)(0.11346153846153846d * views.get("imgbottommenubg").vw.getHeight()));
        // The lock's left edge lies at 64% across btnhbug (its right edge minus 36% of its width).
        views.get("imghbuglock").vw.setLeft((int)((views.get("btnhbug").vw.getLeft() + views.get("btnhbug").vw.getWidth() - 36d / 100 * views.get("btnhbug").vw.getWidth())));
        views.get("imghbuglock").vw.setTop((int)((views.get("btnhbug").vw.getTop() + 29d / 100 * views.get("btnhbug").vw.getHeight())));
        ////////////////////////////////////////////////////////////////////////////////////////////
        //////////////////////////////////////CENTER MENU///////////////////////////////////////////
        ////////////////////////////////////////////////////////////////////////////////////////////
        views.get("lblheading").vw.setHeight((int)(0.2980769230769231d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lblheading").vw.setWidth((int)(0.7046153846153846d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lblheading").vw.setLeft((int)((50d / 100 * width - (views.get("lblheading").vw.getWidth()) / 2)));
        // The top is 12% of the bar height below imgtopmenubg's own top, unlike the arrows, which
        // measure from the screen top.
        views.get("lblheading").vw.setTop((int)((views.get("imgtopmenubg").vw.getTop() + 12d / 100 * views.get("imgtopmenubg").vw.getHeight())));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblheading").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblheading").vw).getTextSize());
        views.get("lblwaypointh").vw.setHeight((int)(0.19230769230769232d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lblwaypointh").vw.setWidth((int)(0.34615384615384615d * views.get("imgtopmenubg").vw.getHeight()));
        // Centred at 77.4% of the width; for width 1080 and width (int)(0.3462 * 520) = 180 the
        // left is 745.
        views.get("lblwaypointh").vw.setLeft((int)((77.4d / 100 * width - (views.get("lblwaypointh").vw.getWidth()) / 2)));
        views.get("lblwaypointh").vw.setTop((int)((views.get("imgtopmenubg").vw.getTop() + 32d / 100 * views.get("imgtopmenubg").vw.getHeight() - (views.get("lblwaypointh").vw.getHeight()) / 2)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblwaypointh").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblwaypointh").vw).getTextSize());
        views.get("lblwaypointdistance").vw.setHeight(views.get("lblwaypointh").vw.getHeight());
        // The width spans from lblwaypointh's left edge to btnrightarrow's left edge, so both must
        // be placed first.
        views.get("lblwaypointdistance").vw.setWidth((views.get("btnrightarrow").vw.getLeft() - views.get("lblwaypointh").vw.getLeft()));
        views.get("lblwaypointdistance").vw.setLeft((views.get("lblwaypointh").vw.getLeft() + views.get("lblwaypointh").vw.getWidth() - views.get("lblwaypointdistance").vw.getWidth()));
        // The top is lblwaypointh's bottom minus 27% of its height, so the two labels overlap
        // slightly.
        views.get("lblwaypointdistance").vw.setTop((int)(views.get("lblwaypointh").vw.getHeight() + views.get("lblwaypointh").vw.getTop() - views.get("lblwaypointh").vw.getHeight() * 0.27d));

        views.get("lbldeclination").vw.setHeight((int)(0.1346153846153846d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lbldeclination").vw.setWidth((int)(0.27692307692307694d * views.get("imgtopmenubg").vw.getHeight()));
        // Centred at 23% of the width; for width 1080 and a width of (int)(0.2769 * 520) = 144 the
        // left is 176.
        views.get("lbldeclination").vw.setLeft((int)((23d / 100 * width - (views.get("lbldeclination").vw.getWidth()) / 2)));
        views.get("lbldeclination").vw.setTop((int)((views.get("imgtopmenubg").vw.getTop() + 34d / 100 * views.get("imgtopmenubg").vw.getHeight() - (views.get("lbldeclination").vw.getHeight()) / 2)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldeclination").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldeclination").vw).getTextSize());

        views.get("lblwaypointtextstrip").vw.setHeight((int)(0.18846153846153843d * views.get("imgtopmenubg").vw.getHeight()));
        // Only height and top are set here; left and width wait until the gap value below exists.
        views.get("lblwaypointtextstrip").vw.setTop((int)((views.get("imgtopmenubg").vw.getTop() + 37d / 100 * views.get("imgtopmenubg").vw.getHeight())));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblwaypointtextstrip").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblwaypointtextstrip").vw).getTextSize());
        
        // Takes the gap between the left arrow's right edge and lbldeclination's left edge and
        // divides it by 1.5; the result is parsed back to a double at each use. For width 1080
        // that is (176 - 122) / 1.5 = 36.
        String devide = BA.NumberToString(
        		(views.get("lbldeclination").vw.getLeft() - 
        				(views.get("btnleftarrow").vw.getLeft() + views.get("btnleftarrow").vw.getWidth())
        		)/1.5
        );
        
       // Replaces the right-aligned left edge given earlier by centring lblwaypointdistance under
       // lblwaypointh.
       views.get("lblwaypointdistance").vw.setLeft((views.get("lblwaypointh").vw.getLeft() + views.get("lblwaypointh").vw.getWidth() / 2 - (views.get("lblwaypointdistance").vw.getWidth()) / 2));
       // Starts the strip one gap value to the right of the left arrow: 122 + 36 = 158 for width
       // 1080.
       views.get("lblwaypointtextstrip").vw.setLeft((int)((views.get("btnleftarrow" ).vw.getLeft() + views.get("btnleftarrow" ).vw.getWidth() + Double.parseDouble(devide))));
       // The width ends the strip half a gap past lblwaypointh's left edge: 745 + 18 - 158 = 605
       // for width 1080.
       views.get("lblwaypointtextstrip").vw.setWidth((int)((views.get("lblwaypointh").vw.getLeft() + Double.parseDouble(devide)/2 - (views.get("btnleftarrow" ).vw.getLeft() + views.get("btnleftarrow" ).vw.getWidth() + Double.parseDouble(devide)))));
        
        views.get("lbld").vw.setHeight((int)(0.09346153846153847d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lbld").vw.setWidth((int)(0.07692307692307693d * views.get("imgtopmenubg").vw.getHeight()));
        // Centres lbld horizontally over lbldeclination; lbld sits higher, at 25% of the bar
        // height.
        views.get("lbld").vw.setLeft((views.get("lbldeclination").vw.getLeft() + views.get("lbldeclination").vw.getWidth() / 2 - (views.get("lbld").vw.getWidth()) / 2));
        views.get("lbld").vw.setTop((int)((views.get("imgtopmenubg").vw.getTop() + 25d / 100 * views.get("imgtopmenubg").vw.getHeight() - (views.get("lbld").vw.getHeight()) / 2)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("lbld").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbld").vw).getTextSize());

        views.get("lblwp").vw.setHeight((int)(0.10384615384615385d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lblwp").vw.setWidth((int)(0.17846153846153848d * views.get("imgtopmenubg").vw.getHeight()));
        // Centres lblwp horizontally over lblwaypointh, at 22% of the bar height.
        views.get("lblwp").vw.setLeft((views.get("lblwaypointh").vw.getLeft() + views.get("lblwaypointh").vw.getWidth() / 2 - (views.get("lblwp").vw.getWidth()) / 2));
        views.get("lblwp").vw.setTop((int)((views.get("imgtopmenubg").vw.getTop() + 22d / 100 * views.get("imgtopmenubg").vw.getHeight() - (views.get("lblwp").vw.getHeight()) / 2)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblwp").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblwp").vw).getTextSize());

        views.get("lbltormheading").vw.setHeight((int)(0.1423076923076923d * views.get("imgtopmenubg").vw.getHeight()));
        views.get("lbltormheading").vw.setWidth((int)(0.15384615384615385d * views.get("imgtopmenubg").vw.getHeight()));
        // Centred at 32.5% of the width, between the declination label and the heading label.
        views.get("lbltormheading").vw.setLeft((int)((32.5d / 100 * width - (views.get("lbltormheading").vw.getWidth()) / 2)));
        views.get("lbltormheading").vw.setTop((int)((views.get("imgtopmenubg").vw.getTop() + 19d / 100 * views.get("imgtopmenubg").vw.getHeight() - (views.get("lbltormheading").vw.getHeight()) / 2)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltormheading").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltormheading").vw).getTextSize());

        
        // The icon height is 43% of btnmenu's height; the next line keeps a fixed width-to-height
        // ratio.
        views.get("imgmenubars").vw.setHeight((int)((43d / 100 * views.get("btnmenu").vw.getHeight())));
        views.get("imgmenubars").vw.setWidth((int)(1.3235294117647058d * views.get("imgmenubars").vw.getHeight()));
        
        
        // Centres the icon inside btnmenu on both axes, after its size is final.
        views.get("imgmenubars").vw.setLeft((views.get("btnmenu").vw.getLeft() + views.get("btnmenu").vw.getWidth() / 2 - (views.get("imgmenubars").vw.getWidth()) / 2));
        views.get("imgmenubars").vw.setTop((views.get("btnmenu").vw.getTop() + views.get("btnmenu").vw.getHeight() / 2 - (views.get("imgmenubars").vw.getHeight()) / 2));
        ////////////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////////////ACCURACY BAR//////////////////////////////////////////
        ////////////////////////////////////////////////////////////////////////////////////////////
        views.get("imgaccuracy").vw.setWidth((int)(0.09722222222222222d * width));
        views.get("imgaccuracy").vw.setHeight((int)(0.580952380952381d * views.get("imgaccuracy").vw.getWidth()));
        views.get("imgaccuracy").vw.setLeft((int)((50d / 100 * width - (views.get("imgaccuracy").vw.getWidth()) / 2)));
        views.get("imgaccuracy").vw.setTop((int)((50d / 100 * height - (views.get("imgaccuracy").vw.getHeight()) / 2)));

        // Uses lblaccuracy's existing width and height, which nothing here sets.
        views.get("lblaccuracy").vw.setLeft((int)((50d / 100 * width - (views.get("lblaccuracy").vw.getWidth()) / 2)));
        // The centre sits 0.7778 × half the width above the screen centre; for 1080 × 1920 that is
        // 960 - 420 = 540.
        views.get("lblaccuracy").vw.setTop((int)((50d / 100 * height - (0.7777777777777778d * (50d / 100 * width)) - (views.get("lblaccuracy").vw.getHeight()) / 2)));
        ////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////IMGDAYNIGHT////////////////////////////////////////////
        ////////////////////////////////////////////////////////////////////////////////////////////
        views.get("imgdaynight").vw.setWidth((int)(0.08981481481481482d * width));
        // Kept square by copying the width just set into the height.
        views.get("imgdaynight").vw.setHeight((int)((views.get("imgdaynight").vw.getWidth())));
        // The centre is at 92.5% of the width and, on the next line, at 3.90625% of the height,
        // e.g. 75 px for height 1920.
        views.get("imgdaynight").vw.setLeft((int)((0.925d * width - (views.get("imgdaynight").vw.getWidth()) / 2)));
        views.get("imgdaynight").vw.setTop((int)((0.0390625d * height - (views.get("imgdaynight").vw.getHeight()) / 2)));
    }
}
