# listpanel: one waypoint row (waypointlist). The order is fixed: _refreshwaypointlist reads
# GetView(1) lblwpnum, 2 edtwpdes, 3 edtwph, 4 edtwpdist. LS_listpanel scales all (x0.86 in a
# 60-dip row of a 360 dp screen, text sizes too) and then sets every size and place.
Panel panel1 . 0 0 320 60 color=#1E1E1E
Label lblwpnum . 0 10 64 40 textSize=16;textColor=#00BFFF;gravity=center
EditText edtwpdes . 66 10 128 40 textSize=16;textColor=#FFFFFF;singleLine=true;inputType=text;gravity=left|center_vertical
EditText edtwph . 264 10 54 40 textSize=16;textColor=#FFFFFF;singleLine=true;inputType=decimal;gravity=center
EditText edtwpdist . 196 10 67 40 textSize=16;textColor=#FFFFFF;singleLine=true;inputType=decimal;gravity=center
