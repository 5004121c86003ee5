/*
 * Drives the secondary screens under Robolectric on a fixed 360x640dp xxhdpi configuration. Each
 * test launches main through AppHost, opens a screen with the menu button and one of main's menu
 * items, checks what that screen shows or changes, then presses its OK or Done button and goes
 * back. The settings test also follows the change into main's distance label and static sound
 * flag, into ApVals.Txt, and through a second launch. The calibration test feeds sensor accuracy
 * values and checks that the label follows them while the screen is shown. The field m must be set
 * by a launch before open is called, because open clicks main's menu button.
 */
package galmedex.compass;

import static galmedex.compass.AppHost.click;
import static galmedex.compass.AppHost.idle;
import static galmedex.compass.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.objects.ButtonWrapper;

/** The screens main opens from its menu, and the starter service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreensTest {
	/**
	 * Main activity of the current test, assigned from AppHost.launch; open reads its menu button,
	 * so it must be set first.
	 */
	main m;

	<T extends Activity> ActivityController<T> open(ButtonWrapper item, Class<T> screen) {
		// Clicks the menu button and then the item, and runs idle for 400 ms before AppHost.follow
		// takes the screen of the given class; the returned controller is what AppHost.back needs
		// later.
		click(m._btnmenu.getObject());
		click(item.getObject());
		idle(400);
		return AppHost.follow(screen);
	}

	/**
	 * Joins the text of every TextView that AppHost.texts returns for a, one per line, so a test
	 * can search for a word without knowing which label holds it.
	 */
	static String allText(Activity a) {
		StringBuilder sb = new StringBuilder();
		for (TextView t : AppHost.texts(a))
			sb.append(t.getText()).append('\n');
		return sb.toString();
	}

	@Test
	public void settingsTurnTheSoundOffAndChangeTheUnits() throws Exception {
		m = AppHost.launch();
		ActivityController<usersettings> s = open(m._menu_settings, usersettings.class);
		usersettings u = usersettings.mostCurrent;
		// These are the defaults on a fresh launch: sound on and kilometres.
		assertEquals("On", text(u._lblsound));
		assertEquals("km", text(u._lblunitsabreviation));
		click(u._btnsoundonoff.getObject());
		assertEquals("Off", text(u._lblsound));
		// The units choice is a ListView that is shown only while choosing; clicking row 1 must
		// hide it again and set Miles.
		click(u._btnunitsspinner.getObject());
		ListView units = u._listviewunits.getObject();
		assertTrue(u._listviewunits.getVisible());
		shadowOf(units).performItemClick(1);
		idle(50);
		assertFalse(u._listviewunits.getVisible());
		assertEquals("Miles", text(u._lblunits));
		click(u._btnsettingsok.getObject());
		// Back on main, the waypoint distance keeps its number, 12.60, and only the unit changes
		// from km to mi; the static sound flag is now off.
		AppHost.back(s);
		assertEquals("12.60 mi", text(m._lblwaypointdistance));
		assertFalse(main._soundon);
		// The settings are written as key=value text to ApVals.Txt in the external files
		// directory; the whole file is the failure message.
		File apvals = new File(AppHost.app().getExternalFilesDir(null), "ApVals.Txt");
		String saved = new String(Files.readAllBytes(apvals.toPath()), StandardCharsets.UTF_8);
		assertTrue(saved, saved.contains("SoundOnOff=0") && saved.contains("Units=mi"));
		// With sound off, the right arrow must not play woerrroep.mp3.
		click(m._btnrightarrow.getObject());
		assertFalse(MainScreenTest.played("woerrroep.mp3"));
		// A second launch must read the saved values back, so miles and silence survive it.
		m = AppHost.launch();
		assertEquals("12.60 mi", text(m._lblwaypointdistance));
		assertFalse(main._soundon);
	}

	@Test
	public void calibrationShowsTheLiveAccuracyAndDoneReturns() throws Exception {
		// Both sensors are added before main launches; the last two assertions count one listener
		// per sensor type.
		AppHost.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
		m = AppHost.launch();
		// Accuracy is set LOW before the screen opens, so the label's first value comes from it;
		// switching to HIGH afterwards checks that the label updates live.
		AppHost.accuracy(Sensor.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
		ActivityController<calibration> c = open(m._menu_calibration, calibration.class);
		assertTrue(allText(c.get()).contains("figure"));
		assertEquals("Low", text(calibration.mostCurrent._lblaccuracy));
		AppHost.accuracy(Sensor.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
		assertEquals("High", text(calibration.mostCurrent._lblaccuracy));
		click(calibration.mostCurrent._btndonecalibrating.getObject());
		AppHost.back(c);
		// After Done and back, exactly one listener remains on each sensor type.
		assertEquals(1, AppHost.listeners(Sensor.TYPE_MAGNETIC_FIELD));
		assertEquals(1, AppHost.listeners(Sensor.TYPE_ACCELEROMETER));
	}

	@Test
	public void aboutShowsTheAppAndItsVersion() throws Exception {
		m = AppHost.launch();
		ActivityController<about> a = open(m._menu_about, about.class);
		String shown = text(about.mostCurrent._lbltext);
		// The label text is the failure message; it must name Compass and version 1.0.
		assertTrue(shown, shown.contains("Compass") && shown.contains("1.0"));
		click(about.mostCurrent._btnaboutok.getObject());
		AppHost.back(a);
		// Going back must return to the same main instance, not a new one.
		assertEquals(m, main.mostCurrent);
	}

	@Test
	public void helpExplainsTheControlsAndScrolls() throws Exception {
		m = AppHost.launch();
		ActivityController<help> h = open(m._menu_help, help.class);
		String shown = allText(h.get());
		assertTrue(shown.contains("GYRO") && shown.contains("WAYPOINT"));
		ScrollView sv = help.mostCurrent._scvhelpmain.getObject();
		// The help panel is taller than its ScrollView; scrollTo is clamped to the overflow, so
		// reading back exactly 1000 shows there are at least 1000 px to scroll.
		assertTrue(help.mostCurrent._pnlhelpmain.getHeight() > sv.getHeight());
		sv.scrollTo(0, 1000);
		assertEquals(1000, sv.getScrollY());
		click(help.mostCurrent._btnhelpmainok.getObject());
		AppHost.back(h);
	}

	@Test
	public void privacyPolicySaysWhatIsDoneWithTheData() throws Exception {
		m = AppHost.launch();
		ActivityController<privacypolicy> p = open(m._menu_privacypolicy, privacypolicy.class);
		assertTrue(allText(p.get()).contains("declination"));
		click(privacypolicy.mostCurrent._btnok.getObject());
		AppHost.back(p);
	}

	@Test
	public void theStarterServiceStartsWithTheApp() throws Exception {
		AppHost.launch();
		// Launching main alone must also have created the starter module and its processBA.
		assertNotNull(starter.mostCurrent);
		assertNotNull(starter.processBA);
	}
}
