/*
 * Tests the main screen as a user drives it. Each test launches main through AppHost with an
 * accelerometer and a magnetometer, then feeds sensor events, clicks views, dispatches touches,
 * simulates locations and idles the looper before checking labels, images, toasts, dialogs and
 * main's static fields. Files written to the external files directory before launch decide which
 * waypoints and settings main loads. Tests that write files or grant permissions call newProcess
 * themselves, and launch resets the static state again without touching the files.
 */
package galmedex.compass;

import static galmedex.compass.AppHost.click;
import static galmedex.compass.AppHost.feed;
import static galmedex.compass.AppHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.ViewWrapper;

/** The main screen as a user runs it, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
	static String text(ViewWrapper<? extends View> w) {
		// The wrapper must hold a TextView (buttons included); any other view makes the cast
		// throw.
		return ((TextView) w.getObject()).getText().toString();
	}

	static Bitmap image(ViewWrapper<? extends View> w) {
		// Assumes the ImageView shows a BitmapDrawable, so tests can compare images with
		// Bitmap.sameAs.
		return ((android.graphics.drawable.BitmapDrawable) ((ImageView) w.getObject()).getDrawable()).getBitmap();
	}

	static main launchWithSensors() throws Exception {
		// Both sensors are added before launch because main looks for them as it starts.
		AppHost.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
		return AppHost.launch();
	}

	static boolean played(String asset) throws Exception {
		// The pool is read by reflection because the shadow SoundPool records plays by file path.
		Field f = main._sounds.getClass().getDeclaredField("pool");
		f.setAccessible(true);
		// The asset name is resolved against the cache directory to match the path the pool was
		// given.
		String path = new File(AppHost.app().getCacheDir(), asset).getAbsolutePath();
		return shadowOf((SoundPool) f.get(main._sounds)).wasPathPlayed(path);
	}

	static void write(String name, String content) throws Exception {
		// The external files directory is where main looks for the saved waypoint list and
		// settings.
		try (FileWriter w = new FileWriter(new File(AppHost.app().getExternalFilesDir(null), name))) {
			w.write(content);
		}
	}

	@Test
	public void firstStartShowsTheDefaultWaypoints() throws Exception {
		// With no saved list, main loads the default waypoints and says so in a toast; with no
		// sensor events the heading stays 0.
		main m = launchWithSensors();
		assertEquals("0", text(m._lblheading));
		assertEquals("WP#1 Dy1 House on hill", text(m._lblwaypointtextstrip));
		assertEquals("295", text(m._lblwaypointh));
		assertEquals("12.60 km", text(m._lblwaypointdistance));
		assertTrue(ShadowToast.showedToast("No previously created WP file found.\nLoading default WP list."));
		assertTrue(main._soundon);
	}

	@Test
	public void savedWaypointsAndSettingsAreLoaded() throws Exception {
		AppHost.newProcess();
		// A header, then comma-separated rows of id, description, distance and heading; the third
		// row's empty description leaves the strip as "WP#3 " with a trailing space.
		write("UserWPlist.txt", "Waypoint List... Length 03\nWP01,Summit,0003.25,120\nWP02,Lake,0010.00,045\nWP03,,0001.50,010\n\nEND");
		// Sound off and miles: distances show with "mi" and the arrows play no step sound.
		write("ApVals.Txt", "SoundOnOff=0\nSoundVolume=5\nUnits=mi\n");
		main m = launchWithSensors();
		assertEquals("WP#1 Summit", text(m._lblwaypointtextstrip));
		assertEquals("120", text(m._lblwaypointh));
		assertEquals("3.25 mi", text(m._lblwaypointdistance));
		assertFalse(main._soundon);
		click(m._btnrightarrow.getObject());
		assertEquals("WP#2 Lake", text(m._lblwaypointtextstrip));
		assertEquals("10.00 mi", text(m._lblwaypointdistance));
		click(m._btnrightarrow.getObject());
		assertEquals("WP#3 ", text(m._lblwaypointtextstrip));
		assertEquals("1.50 mi", text(m._lblwaypointdistance));
		assertFalse(played("woerrroep.mp3"));
	}

	@Test
	public void sensorsTurnTheHeadingAndATapShowsADecimal() throws Exception {
		main m = launchWithSensors();
		// lying flat, magnetic north along the device's -x axis: facing east
		feed(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
		// Gravity along +z means the device lies face up.
		feed(Sensor.TYPE_MAGNETIC_FIELD, -20, 0, -40);
		idle(100);
		// The first reading is shown unsmoothed, so the heading is exactly 90.
		assertEquals("90", text(m._lblheading));
		// now facing south: the shown heading turns toward 180 by smoothing
		for (int i = 0; i < 20; i++)
			feed(Sensor.TYPE_MAGNETIC_FIELD, 0, -20, -40);
		idle(100);
		// Twenty readings move the shown heading only part of the way from 90 toward 180, so any
		// value strictly between 120 and 180 passes.
		int shown = Integer.parseInt(text(m._lblheading));
		assertTrue("heading " + shown, shown > 120 && shown < 180);
		// A tap switches the heading to one decimal place; a second tap returns it to whole
		// degrees.
		click(m._lblheading.getObject());
		assertTrue(text(m._lblheading), text(m._lblheading).matches("\\d+\\.\\d"));
		click(m._lblheading.getObject());
		assertTrue(text(m._lblheading).matches("\\d+"));
	}

	@Test
	public void headingSmoothingTakesTheShortWayAcrossNorth() throws Exception {
		launchWithSensors();
		main._heading = 350;
		main._newheading = 10;
		// The filter moves heading toward newheading along the shorter way round: from 350 to 10
		// the difference is +20, not -340, and the result 350.4 is a step of 0.4, 2% of 20.
		main._headingsmoothingfilter(1000);
		assertEquals(350.4f, main._heading, 0.01f);
		main._heading = 10;
		main._newheading = 350;
		// From 10 to 350 the difference is -20, so the same 0.4 step gives 9.6.
		main._headingsmoothingfilter(1000);
		assertEquals(9.6f, main._heading, 0.01f);
	}

	@Test
	public void upsideDownShowsTheReversedDialAndAFadingIcon() throws Exception {
		main m = launchWithSensors();
		// Gravity along -z means the screen faces down, which shows acsf5 and acsf6 and hides
		// acsf1.
		feed(Sensor.TYPE_ACCELEROMETER, 0, 0, -9.81f);
		idle(50);
		assertTrue(m._acsf5.getVisible());
		assertFalse(m._acsf1.getVisible());
		assertTrue(m._acsf6.getVisible());
		// After a further second acsf6 has faded out and is hidden.
		idle(1000);
		assertFalse(m._acsf6.getVisible());
		feed(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
		// Face up again, the normal dial comes back at once, without idling.
		assertTrue(m._acsf1.getVisible());
		assertFalse(m._acsf5.getVisible());
	}

	@Test
	public void theUpsideDownIconFadesInHoldsAndFadesOut() throws Exception {
		launchWithSensors();
		// Start times are set from the clock the app itself reads, so each elapsed time is known.
		long now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
		int[] alphas = new int[4];
		long[] elapsed = {100, 300, 600, 1000};
		for (int i = 0; i < 4; i++) {
			main._starttimeupsidedown = now - elapsed[i];
			// With 200 ms in, 300 ms held and 200 ms out: at 100 ms alpha is about half of 255, at
			// 300 ms it holds at 255, at 600 ms it is halfway out, and at 1000 ms it is past the
			// 700 ms total and back to 0.
			alphas[i] = main._fadeinholdfadeout(200, 300, 200);
		}
		// The tolerance of 2 allows for the clock moving between the two getNow readings.
		assertEquals(127, alphas[0], 2);
		assertEquals(255, alphas[1]);
		assertEquals(127, alphas[2], 2);
		assertEquals(0, alphas[3]);
	}

	@Test
	public void withoutAGyroscopeTheButtonIsOffAndAToastSaysSo() throws Exception {
		main m = launchWithSensors();
		// Only the accelerometer and magnetometer were added, so main finds no gyroscope.
		assertTrue(ShadowToast.showedToast("Gyro not supported on this device"));
		assertFalse(m._btngyrostab.getEnabled());
		assertFalse(main._gyro_on);
	}

	@Test
	public void gyroButtonTogglesTheGyroscopeAndItsLight() throws Exception {
		// Added on top of the two sensors launchWithSensors adds; main then starts with the gyro
		// on.
		AppHost.addSensors(Sensor.TYPE_GYROSCOPE);
		main m = launchWithSensors();
		assertTrue(main._gyro_on);
		assertEquals(1, AppHost.listeners(Sensor.TYPE_GYROSCOPE));
		click(m._btngyrostab.getObject());
		assertFalse(main._gyro_on);
		// Turning the gyro off releases the sensor listener, not just a flag, and shows the unlit
		// light.
		assertEquals(0, AppHost.listeners(Sensor.TYPE_GYROSCOPE));
		assertTrue(image(m._imggyrobluelight).sameAs(m._bluelightoff.getObject()));
		click(m._btngyrostab.getObject());
		assertTrue(main._gyro_on);
		assertEquals(1, AppHost.listeners(Sensor.TYPE_GYROSCOPE));
		assertTrue(image(m._imggyrobluelight).sameAs(m._bluelighton.getObject()));
	}

	@Test
	public void arrowsStepThroughTheWaypointsAndBeepAtTheEnds() throws Exception {
		main m = launchWithSensors();
		// On the first waypoint the left arrow has nowhere to go, so it plays the error beep and
		// the strip stays put.
		click(m._btnleftarrow.getObject());
		assertTrue(played("ErrorBeep.mp3"));
		assertEquals("WP#1 Dy1 House on hill", text(m._lblwaypointtextstrip));
		click(m._btnrightarrow.getObject());
		assertTrue(played("woerrroep.mp3"));
		assertEquals("WP#2 Large tree", text(m._lblwaypointtextstrip));
		assertEquals("201", text(m._lblwaypointh));
		assertEquals("5.40 km", text(m._lblwaypointdistance));
		// Twenty clicks are more than the sixteen default waypoints, and the strip stops at the
		// last one.
		for (int i = 0; i < 20; i++)
			click(m._btnrightarrow.getObject());
		assertEquals("WP#16 End point", text(m._lblwaypointtextstrip));
	}

	static void touch(main m, int action, float dx, float dy) {
		// Offsets from the screen centre become panel coordinates: the panel starts below the top
		// panel, so that height is subtracted from y, and y grows downward, so a negative dy lies
		// above centre.
		View panel = m._pnlgestures.getObject();
		// dx, dy from the screen's centre, in the gesture panel's coordinates
		float x = m._activity.getWidth() / 2f + dx, y = m._activity.getHeight() / 2f - main._topandbotpnlheight + dy;
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		panel.dispatchTouchEvent(e);
		e.recycle();
		idle(50);
	}

	@Test
	public void aDragSetsAnArbitraryWaypointUnlessTheBugIsLocked() throws Exception {
		main m = launchWithSensors();
		// A touch up and to the right at equal offsets gives a bearing of 45 while heading is 0;
		// the strip shows an arbitrary waypoint with no distance.
		touch(m, MotionEvent.ACTION_DOWN, 100, -100);
		touch(m, MotionEvent.ACTION_MOVE, 100, -100);
		assertEquals("Arbitrary Waypoint", text(m._lblwaypointtextstrip));
		assertEquals("---", text(m._lblwaypointdistance));
		assertEquals("45", text(m._lblwaypointh));
		touch(m, MotionEvent.ACTION_UP, 100, -100);
		assertTrue(main._arbitrarywp);
		// One click locks the bug: the lock image closes and a later drag leaves the waypoint
		// heading at 45.
		click(m._btnhbug.getObject());
		assertFalse(main._hbug_enabled);
		assertTrue(image(m._imghbuglock).sameAs(m._hbuglockclosed.getObject()));
		touch(m, MotionEvent.ACTION_DOWN, -100, 10);
		touch(m, MotionEvent.ACTION_MOVE, -100, 10);
		assertEquals("45", text(m._lblwaypointh));
		// The button then hides acsf3, and a third click enables the bug and shows acsf3 again.
		click(m._btnhbug.getObject());
		assertFalse(m._acsf3.getVisible());
		click(m._btnhbug.getObject());
		assertTrue(main._hbug_enabled);
		assertTrue(m._acsf3.getVisible());
	}

	@Test
	public void theTouchPointGivesTheWaypointHeadingInEachQuadrant() throws Exception {
		main m = launchWithSensors();
		// Bearings run clockwise from the top of the screen: just below due left gives 265, down
		// and right gives 135, straight up gives 0.
		float[][] points = {{-100, 10}, {100, 100}, {0, -100}};
		String[] headings = {"265", "135", "0"};
		for (int i = 0; i < points.length; i++) {
			touch(m, MotionEvent.ACTION_MOVE, points[i][0], points[i][1]);
			assertEquals(headings[i], text(m._lblwaypointh));
		}
		// facing east, the top of the screen is a bearing of 90
		main._heading = 90;
		// The screen bearing is added to the heading, so straight up while facing east gives 90.
		touch(m, MotionEvent.ACTION_MOVE, 0, -100);
		assertEquals("90", text(m._lblwaypointh));
	}

	/** The user has granted the location permission. */
	static LocationManager grantLocation() throws Exception {
		// The process is reset before the grant, so the permission is in place when main starts.
		AppHost.newProcess();
		shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		return (LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE);
	}

	@Test
	public void locationAndModelGiveTheDeclinationAndTrueHeading() throws Exception {
		LocationManager lm = grantLocation();
		// GPS is enabled before launch so that main finds a provider.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		main m = launchWithSensors();
		// The long idle lets main's timed startup work run before the first fix is simulated.
		idle(20000);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(52.0);
		here.setLongitude(5.0);
		here.setTime(System.currentTimeMillis());
		shadowOf(lm).simulateLocation(here);
		idle(100);
		assertEquals("Lat: 52.000000", text(m._lbllatitude));
		assertEquals("Lon: 5.000000", text(m._lbllongitude));
		// The expected declination comes from Android's model for the same place and time; the
		// label must match within 0.051.
		float declination = new android.hardware.GeomagneticField(52, 5, 0, System.currentTimeMillis()).getDeclination();
		assertEquals(declination, Float.parseFloat(text(m._lbldeclination)), 0.051f);
		// Main has written the model file to the external files directory.
		assertTrue(new File(AppHost.app().getExternalFilesDir(null), "wmmc.cof").exists());
		feed(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
		feed(Sensor.TYPE_MAGNETIC_FIELD, -20, 0, -40);
		click(m._btntrueh.getObject());
		assertEquals("T", text(m._lbltormheading));
		// Marking the next reading as the first skips smoothing, so heading becomes exactly 90
		// plus the declination.
		main._firstheading = true;
		feed(Sensor.TYPE_MAGNETIC_FIELD, -20, 0, -40);
		assertEquals(90 + declination, main._heading, 0.01f);
		click(m._btntrueh.getObject());
		assertEquals("M", text(m._lbltormheading));
	}

	@Test
	public void aSleepEndingWhileMainIsPausedGoesOnWhenMainIsBack() throws Exception {
		LocationManager lm = grantLocation();
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		main m = launchWithSensors();
		// Main is connected to location before the waypoint list is opened.
		idle(25000);
		click(m._btnwaypoint.getObject());
		idle(400);
		// follow pauses and stops main, and back restarts and resumes it.
		ActivityController<waypointlist> list = AppHost.follow(waypointlist.class);
		click(waypointlist.mostCurrent._btnwp_ok.getObject());
		AppHost.back(list); // main connects again and sleeps 2 s in flp_ConnectionSuccess
		click(m._btnwaypoint.getObject());
		idle(400);
		list = AppHost.follow(waypointlist.class);
		idle(2000); // the sleep ends while main is paused
		click(waypointlist.mostCurrent._btnwp_ok.getObject());
		AppHost.back(list);
		// After the second return the fix must still reach the labels, so the location chain must
		// have resumed.
		idle(2500);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(48.5);
		here.setLongitude(-3.25);
		here.setTime(System.currentTimeMillis());
		shadowOf(lm).simulateLocation(here);
		idle(100);
		assertEquals("Lat: 48.500000", text(m._lbllatitude));
		assertEquals("Lon: -3.250000", text(m._lbllongitude));
	}

	@Test
	public void trueHeadingWithoutTheModelSaysSo() throws Exception {
		// Without location the model file is never loaded, so true heading is refused and the M
		// label stays.
		main m = launchWithSensors();
		click(m._btntrueh.getObject());
		assertTrue(ShadowToast.showedToast("Can't show True North. Unable to load wmmc.cof data."));
		assertEquals("M", text(m._lbltormheading));
	}

	@Test
	public void withoutALocationProviderTrueHeadingIsDisabled() throws Exception {
		LocationManager lm = grantLocation();
		// With every provider removed, main has nothing to use for location.
		for (String p : lm.getAllProviders())
			shadowOf(lm).removeProvider(p);
		main m = launchWithSensors();
		// After sixteen seconds main has given up: true heading is disabled and a dialog explains
		// why.
		idle(16000);
		assertFalse(m._btntrueh.getEnabled());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("True heading is not available", shadowOf(d).getTitle().toString());
	}

	@Test
	public void accuracyShowsItsImageAndTextAndATapShowsTheLabel() throws Exception {
		main m = launchWithSensors();
		// An unreliable magnetometer shows its image and label and asks for calibration in a
		// toast.
		AppHost.accuracy(Sensor.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_STATUS_UNRELIABLE);
		assertTrue(image(m._imgaccuracy).sameAs(m._bmpacc_unreliable.getObject()));
		assertEquals("Accuracy is Unreliable", text(m._lblaccuracy));
		assertTrue(m._lblaccuracy.getVisible());
		assertTrue(ShadowToast.showedToast("Compass accuracy is unreliable. Compass needs calibration."));
		// High accuracy swaps the image and hides the label.
		AppHost.accuracy(Sensor.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
		assertTrue(image(m._imgaccuracy).sameAs(m._bmpacc_high.getObject()));
		assertFalse(m._lblaccuracy.getVisible());
		// A tap shows the label again, and it hides by itself within 3.5 seconds.
		click(m._imgaccuracy.getObject());
		assertEquals("Accuracy is High", text(m._lblaccuracy));
		assertTrue(m._lblaccuracy.getVisible());
		idle(3500);
		assertFalse(m._lblaccuracy.getVisible());
	}

	@Test
	public void theMenuHidesItselfOpensScreensAndRatesTheApp() throws Exception {
		main m = launchWithSensors();
		click(m._btnmenu.getObject());
		assertTrue(m._pnlmenu.getVisible());
		// The open menu hides itself within 7.5 seconds.
		idle(7500);
		assertFalse(m._pnlmenu.getVisible());
		click(m._btnmenu.getObject());
		click(m._menu_rate_this_app.getObject());
		// Rating opens a view intent on the app's store page.
		Intent rate = shadowOf(AppHost.app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=galmedex.compass", rate.getDataString());
		click(m._btnmenu.getObject());
		click(m._menu_about.getObject());
		// About first shows the blockout panel and starts its screen only after a short delay.
		assertTrue(m._pnlblockout.getVisible());
		idle(400);
		AppHost.follow(about.class);
	}

	@Test
	public void dayNightRebuildsTheScreenRedTintedAndBack() throws Exception {
		main m = launchWithSensors();
		// A pixel from the dial's centre is sampled to compare the day and night bitmaps.
		int centre = m._bmpcompassdial.getObject().getWidth() / 2;
		int day = m._bmpcompassdial.getObject().getPixel(centre, centre);
		click(m._imgdaynight.getObject());
		assertTrue(ShadowToast.showedToast("One moment..."));
		idle(500);
		assertTrue(main._nightlighton);
		int night = m._bmpcompassdial.getObject().getPixel(centre, centre);
		// Night mode rebuilds the dial with only a red channel.
		assertTrue(Color.red(night) > 0 && Color.green(night) == 0 && Color.blue(night) == 0);
		assertEquals("WP#1 Dy1 House on hill", text(m._lblwaypointtextstrip));
		// rebuilt on the last waypoint, the strip keeps that waypoint's description
		for (int i = 1; i < 16; i++)
			click(m._btnrightarrow.getObject());
		click(m._imgdaynight.getObject());
		idle(500);
		assertFalse(main._nightlighton);
		assertEquals("WP#16 End point", text(m._lblwaypointtextstrip));
		// Back in day mode the centre pixel matches the original exactly.
		assertEquals(day, m._bmpcompassdial.getObject().getPixel(centre, centre));
	}

	@Test
	public void pauseStopsTheSensorsAndResumeStartsThem() throws Exception {
		launchWithSensors();
		assertEquals(1, AppHost.listeners(Sensor.TYPE_MAGNETIC_FIELD));
		// Pausing releases both sensors, and resuming registers them again after a short idle.
		AppHost.mainController.pause();
		assertEquals(0, AppHost.listeners(Sensor.TYPE_MAGNETIC_FIELD));
		assertEquals(0, AppHost.listeners(Sensor.TYPE_ACCELEROMETER));
		AppHost.mainController.resume();
		idle(100);
		assertEquals(1, AppHost.listeners(Sensor.TYPE_MAGNETIC_FIELD));
		assertEquals(1, AppHost.listeners(Sensor.TYPE_ACCELEROMETER));
	}

	@Test
	@Config(qualifiers = "w320dp-h470dp")
	public void aShortScreenGetsTheAspectWarning() throws Exception {
		launchWithSensors();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(d);
		assertEquals("Screen Aspect Incompatible", shadowOf(d).getTitle().toString());
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp-land")
	public void aLandscapeDeviceIsToldAndTheAppStops() throws Exception {
		// a device whose natural orientation is landscape: landscape at rotation 0
		shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setRotation(android.view.Surface.ROTATION_0);
		// main sees a landscape device and shows the incompatibility dialog.
		main m = launchWithSensors();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Device Incompatible", shadowOf(d).getTitle().toString());
		// Confirming the dialog finishes main and stops the starter service.
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(100);
		assertTrue(m.isFinishing());
		Intent stopped = shadowOf(AppHost.app()).getNextStoppedService();
		assertEquals(starter.class.getName(), stopped.getComponent().getClassName());
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp-land")
	public void aLandscapeDeviceLeftWhileTheMessageShowsStillStops() throws Exception {
		shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setRotation(android.view.Surface.ROTATION_0);
		main m = launchWithSensors();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// The user leaves and returns while the dialog shows; main dismisses it and still finishes
		// and stops the starter.
		AppHost.mainController.pause().stop().restart().resume();
		idle(100);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(m.isFinishing());
		Intent stopped = shadowOf(AppHost.app()).getNextStoppedService();
		assertEquals(starter.class.getName(), stopped.getComponent().getClassName());
	}
}
