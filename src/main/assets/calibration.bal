# Calibration page (LS_calibration). simpleexoplayerview1 stands where a video of the movement played:
# a plain view here.
Panel pnlcalibration . 0 0 320 480 color=#1A1A1A
Label lblcalibration pnlcalibration 20 10 280 40 text=Calibration;textSize=24;textColor=#FD6600;gravity=center
Label lblexplanation pnlcalibration 32 50 256 120 text=Hold the phone away from metal objects, magnets and electronic devices. Move it several times in a figure-eight, turning it over as you go, until the accuracy below shows High.;textSize=14;textColor=#E0E0E0;gravity=center_horizontal|top
View simpleexoplayerview1 pnlcalibration 48 170 224 224 color=#333333
Label label1 pnlcalibration 48 394 140 40 text=Accuracy:;textSize=18;textColor=#E0E0E0;gravity=left|center_vertical
Label lblaccuracy pnlcalibration 188 394 84 40 textSize=18;textColor=#FD6600;gravity=left|center_vertical
Button btndonecalibrating pnlcalibration 116 440 89 40 text=Done;textSize=16;textColor=#FFFFFF;color=#44FFFFFF;gravity=center
