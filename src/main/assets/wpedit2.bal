# WPedit2: the floating waypoint edit panel (waypointlist). LS_wpedit2 does not scale; it sizes
# imgbg to 240 x 225 dip and stacks the buttons on it. label1's height (42) sets btnclose's.
ImageView imgbg . 0 0 240 225 image=wpeditbg.png
Button btninsertwp . 5 10 230 42 text=Insert after;textSize=14
Button btndeletewp . 5 52 230 42 text=Delete;textSize=14
Button btnshiftwpup . 5 94 230 42 text=Shift up;textSize=14
Button btnshiftwpdown . 5 136 230 42 text=Shift down;textSize=14
Label label1 . 5 178 127 42 text=Edit waypoint;textSize=14;textColor=#FFFFFF;gravity=center
Button btnclose . 132 178 103 42 text=Close;textSize=14
