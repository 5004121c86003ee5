# Privacy policy page (LS_privacypolicy). pnlprivacypolicy is wider than the base so that it still
# covers the screen's width after scaling (the script sets only its height).
Panel pnlprivacypolicy . 0 0 480 480 color=#1A1A1A
Label label1 pnlprivacypolicy 0 10 335 46 text=Privacy policy;textSize=24;textColor=#FD6600;gravity=center
Label lbltext pnlprivacypolicy 6 70 308 400 text=This app collects no personal data and sends nothing anywhere.\n\nLocation: with your permission the app reads the phone's location, on the device only, to compute the magnetic declination (the angle between magnetic and true north) for the true heading. The location is shown on the screen and is neither stored nor sent.\n\nWaypoints and settings: the waypoint list you save and your settings (sound, volume and distance units) are stored in the app's own files on the device, and stay there.\n\nNothing is sent anywhere.;textSize=16;textColor=#E0E0E0;gravity=left|top
Button btnok pnlprivacypolicy 116 480 89 40 text=OK;textSize=18;textColor=#FFFFFF;color=#44FFFFFF;gravity=center
