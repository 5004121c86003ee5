# About page (LS_about2). pnlabout is wider than the base so that it still covers the screen's width
# after scaling (the script sets only its height); label1 is as wide for a centred title.
Panel pnlabout . 0 0 480 480 color=#1A1A1A
Label label1 pnlabout 0 10 335 46 text=About;textSize=24;textColor=#FD6600;gravity=center
ImageView imghikers pnlabout 6 55 308 205 image=hikers.png
Label lbltext pnlabout 6 270 308 140 textSize=16;textColor=#E0E0E0;gravity=center_horizontal|top
Button btnaboutok pnlabout 116 420 89 40 text=OK;textSize=18;textColor=#FFFFFF;color=#44FFFFFF;gravity=center
