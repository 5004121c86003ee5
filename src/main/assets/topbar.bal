# TopBar: the waypoint list's title bar (waypointlist). LS_topbar scales all (x1.075 on a
# 360 x 640 dp phone), then sizes the bar from the width and places the labels on it; label2 and
# label3 keep the sizes below and stand over the distance and heading columns.
Panel pnlbgtop . 0 0 320 60 color=#37474F
Label label1 . 0 8 192 45 text=Waypoints;textSize=20;textColor=#FFFFFF;gravity=center
Label label2 . 200 36 60 24 text=Dist;textSize=12;textColor=#C8C8C8;gravity=center
Label label3 . 265 36 50 24 text=Head;textSize=12;textColor=#C8C8C8;gravity=center
