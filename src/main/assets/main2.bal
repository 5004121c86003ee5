# Main2: the compass screen (main). Format: see the top of stubs/anywheresoftware/b4a/keywords/LayoutBuilder.java.
# Type name parent left top width height [key=value;...]   (dip on a 320 x 480 base)
# LS_main2 runs scaleAll (about x1.16 on a 360 x 640 dp phone) and then sets the size and place
# of every view it names; the values below matter where it keeps them: imgtopmenubg left/top,
# imgbottommenubg left/width (its height is 0.4815 x width), pnlmenu and lblaccuracy sizes, lblfps
# and the menu buttons entirely, and every text size.
Panel panelbg . 0 0 320 480 color=#0A0F14
ImageView imgtopmenubg . 0 0 320 154 image=topmenubg.png
ImageView imgbottommenubg . 0 330 310 150 image=bottommenubg.png
ImageView imglatlonbg . 83 400 154 42 image=latlonbg.png
Label lblheading . 100 18 110 46 textSize=31;gravity=center
Label lbltormheading . 85 20 24 22 text=M;textSize=14;textColor=#00CCFF;gravity=center
Label lbldeclination . 52 45 43 21 textSize=12;gravity=center
Label lbld . 68 33 12 14 text=D;textSize=9;textColor=#008FB3;gravity=center
Label lblwaypointh . 220 36 54 30 textSize=19;gravity=center
Label lblwp . 232 29 28 16 text=WP;textSize=9;textColor=#008FB3;gravity=center
Label lblwaypointdistance . 216 58 64 30 textSize=11;gravity=center
Label lblwaypointtextstrip . 47 57 180 29 textSize=12;textColor=#C8C8C8;gravity=center
Button btnleftarrow . 6 58 29 45 text=<;textSize=16;textColor=#C8C8C8;color=#141C22
Button btnrightarrow . 285 58 29 45 text=>;textSize=16;textColor=#C8C8C8;color=#141C22
Button btntrueh . 0 364 85 83 color=#141C22
Button btnhbug . 235 364 85 83 color=#141C22
Label lbltrueh . 9 389 68 29 textSize=11;gravity=center
Label lblhbug . 244 389 68 29 text=H-Bug;textSize=11;gravity=center
ImageView imgtrueheadingbluelight . 16 388 12 12 image=smbluelightoff.png
ImageView imghbuglock . 290 388 17 18 image=lockopen.png
Button btnmenu . 2 511 76 39 text=MENU;textSize=8;gravity=bottom|center_horizontal;color=#141C22
Button btngyrostab . 242 511 76 39 text=GYRO;textSize=10;color=#141C22
Button btnwaypoint . 82 511 156 40 text=WAYPOINT;textSize=12;color=#141C22
ImageView imggyrobluelight . 293 517 12 12 image=smbluelightoff.png
ImageView imgmenubars . 29 522 22 17 image=menubars.png
Label lbllatitude . 83 403 154 28 textSize=10;gravity=center
Label lbllongitude . 83 415 154 28 textSize=10;gravity=center
ImageView imgaccuracy . 145 232 30 17 image=accuracy_0.png
Label lblaccuracy . 65 145 190 26 textSize=12;textColor=#FFFFFF;color=#C0000000;gravity=center;visible=false
ImageView imgdaynight . 282 6 28 28 image=btndaynight2.png
Label lblfps . 2 1 130 14 textSize=8;gravity=left|center_vertical
Panel pnlmenu . 4 270 150 212 color=#202A33;visible=false
Button menu_settings pnlmenu 4 4 142 32 text=Settings;textSize=12;textColor=#E0E0E0;color=#34495E
Button menu_calibration pnlmenu 4 38 142 32 text=Calibration;textSize=12;textColor=#E0E0E0;color=#34495E
Button menu_rate_this_app pnlmenu 4 72 142 32 text=Rate this app;textSize=12;textColor=#E0E0E0;color=#34495E
Button menu_about pnlmenu 4 106 142 32 text=About;textSize=12;textColor=#E0E0E0;color=#34495E
Button menu_help pnlmenu 4 140 142 32 text=Help;textSize=12;textColor=#E0E0E0;color=#34495E
Button menu_privacypolicy pnlmenu 4 174 142 32 text=Privacy policy;textSize=12;textColor=#E0E0E0;color=#34495E
Panel pnlblockout . 0 0 320 480 color=#00000000;visible=false
