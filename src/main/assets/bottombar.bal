# BottomBar: the waypoint list's bottom bar (waypointlist). LS_bottombar scales all (x1.075),
# then sets everything but the two buttons' heights, which stay as below (OK is 1/0.45 as wide).
Panel pnlbgbot . 0 0 320 60 color=#37474F
Label label1 . 96 0 128 60 text=Tap WP# to edit;textSize=12;textColor=#9E9E9E;gravity=center
Button btnwaypointmenu . 8 12 80 36 color=#141C22
ImageView imgmenu . 38 22 20 15 image=menubars.png
Button btnwp_ok . 236 12 80 36 text=OK;textSize=14;textColor=#E0E0E0;color=#141C22
