# Settings page (LS_settings). Sizes in dip on the 320 x 480 base, before scaleAll.
# pnlsettings is wider than the base so that it still covers the screen's width after scaling: the
# script sets only its height. lblsound sits on the right end of btnsoundonoff (the script aligns their
# right edges), so the button's background is translucent. listviewunits drops down below the spinner.
Panel pnlsettings . 0 0 480 480 color=#1A1A1A
Label label1 pnlsettings 6 10 308 40 text=Settings;textSize=24;textColor=#FD6600;gravity=center
Button btnsoundonoff pnlsettings 16 60 160 50 text=Sound;textSize=18;textColor=#FFFFFF;color=#44FFFFFF;gravity=left|center_vertical
Label lblsound pnlsettings 116 60 56 50 text=On;textSize=18;textColor=#FFFFFF;gravity=right|center_vertical
Label lblvolume pnlsettings 200 80 110 30 text=Volume 8;textSize=16;textColor=#E0E0E0;gravity=center
Button btnunitsspinner pnlsettings 16 150 160 50 text=Distance units;textSize=18;textColor=#FFFFFF;color=#44FFFFFF;gravity=left|center_vertical
Label lblunitsabreviation pnlsettings 176 150 60 50 text=km;textSize=18;textColor=#FD6600;gravity=center
Label lblunits pnlsettings 16 205 220 30 text=Kilometres;textSize=16;textColor=#E0E0E0;gravity=left|center_vertical
ListView listviewunits pnlsettings 24 200 144 175 visible=false;color=#F0F0F0
Button btnsettingsok pnlsettings 120 380 111 50 text=OK;textSize=18;textColor=#FFFFFF;color=#44FFFFFF;gravity=center
