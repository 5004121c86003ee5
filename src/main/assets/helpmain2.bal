# Help page (LS_helpmain2). The script stacks everything below label2 (whose top is kept) and sets
# pnlhelpmain's height from the OK button, so the page is taller than the screen and scrolls. Tops below
# label2 are only initial values. label2, label4, label6, label8 and label10 are headings. The script
# lets label7, label9 and label11 overlap the heading above by a quarter of label2's height, so label6,
# label8 and label10 are taller and hold their text at the top.
# pnlhelpmain is wider than the base so that it still covers the screen's width after scaling.
Panel pnlhelpmain . 0 0 480 2000 color=#1A1A1A
Label label1 pnlhelpmain 80 10 160 46 text=Help;textSize=24;textColor=#FD6600;gravity=center
Label label2 pnlhelpmain 10 60 315 30 text=The heading readout;textSize=18;textColor=#FD6600;gravity=left|bottom
ImageView imgmainreadout pnlhelpmain 8 85 304 132 image=helpmainreadout.png
Label label3 pnlhelpmain 10 230 315 170 text=The large number is the direction the phone points to, in degrees. Tap it to show one decimal.\nThe True-H button switches between M (magnetic north) and T (true north). T adds the magnetic declination, computed from your location once you allow the app to use it. The latitude, longitude and declination are shown below the readout.;textSize=14;textColor=#E0E0E0;gravity=left|top
Label label4 pnlhelpmain 10 390 315 30 text=The dial and the heading bug;textSize=18;textColor=#FD6600;gravity=left|bottom
ImageView imgcompassrose pnlhelpmain 8 420 304 301 image=helpcompassrose.png
Label label5 pnlhelpmain 10 730 315 190 text=The dial turns as the phone turns, and the line at the top marks where the phone points.\nDrag a finger around the dial to set the heading bug to any heading: the strip then shows Arbitrary Waypoint.\nThe H-BUG button steps the bug's lock through open (a drag moves the bug), locked (drags are ignored) and hidden.;textSize=14;textColor=#E0E0E0;gravity=left|top
Label label6 pnlhelpmain 10 910 315 40 text=Waypoints;textSize=18;textColor=#FD6600;gravity=left|top
Label label7 pnlhelpmain 10 940 315 170 text=The arrow buttons step through your waypoints. The strip shows the waypoint's number and description, and below it its heading and its distance in the units chosen in Settings. The heading bug turns to the waypoint's heading. A beep sounds at either end of the list when the sound is on.\nThe WAYPOINT button opens the waypoint editor.;textSize=14;textColor=#E0E0E0;gravity=left|top
Label label8 pnlhelpmain 10 1100 315 40 text=GYRO and accuracy;textSize=18;textColor=#FD6600;gravity=left|top
Label label9 pnlhelpmain 10 1130 315 190 text=GYRO turns gyroscope stabilisation on and off for a steadier dial. Its blue light shows when it is on. A phone without a gyroscope says so.\nThe accuracy sign shows how well the magnetic sensor is calibrated. Tap it to read the accuracy in words. When it is Unreliable, calibrate the compass from MENU, Calibration.;textSize=14;textColor=#E0E0E0;gravity=left|top
Label label10 pnlhelpmain 10 1310 315 40 text=Day and night;textSize=18;textColor=#FD6600;gravity=left|top
Label label11 pnlhelpmain 10 1340 315 130 text=The day/night button turns the whole screen into a dim red view that keeps your eyes used to the dark, and back again.\nWith the screen facing down, the dial is shown reversed.;textSize=14;textColor=#E0E0E0;gravity=left|top
ImageView imgwaypointeditor pnlhelpmain 95 1460 130 119 image=helpwaypointeditor.png
Label label12 pnlhelpmain 10 1590 315 210 text=In the waypoint editor each row holds a waypoint's description (up to 20 characters), its distance and its heading (0 to 359). Tap a WP# label for the edit panel: insert a waypoint after it, delete it or shift it up or down. Drag the panel to move it. The editor's menu deletes all the waypoints, saves them to a file or loads the saved ones. OK returns to the compass.;textSize=14;textColor=#E0E0E0;gravity=left|top
ImageView imgmenubars pnlhelpmain 148 1790 24 18 image=menubars.png
Label label13 pnlhelpmain 10 1815 315 110 text=MENU opens Settings (sound and distance units), Calibration, About, Help, Privacy policy and Rate this app. It hides again after a few seconds.;textSize=14;textColor=#E0E0E0;gravity=center_horizontal|top
Button btnhelpmainok pnlhelpmain 116 1915 89 40 text=OK;textSize=18;textColor=#FFFFFF;color=#44FFFFFF;gravity=center
