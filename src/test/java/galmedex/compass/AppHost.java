/*
 * Drives the app under Robolectric the way the Android system would, for the tests and the
 * launcher. newProcess resets the modules' static fields so each launch starts cold, and launch
 * builds main together with the starter service it asks for. Sensors are added to the shadow
 * SensorManager, and events and accuracy changes go straight to the registered listeners. The main
 * looper runs only when idle is called, so timers and posted work fire on demand. launch must come
 * before follow and back, because both use the mainController it sets.
 */
package galmedex.compass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

/** Does the host's part for the tests and the launcher: starts the app as Android would and moves between its screens. */
final class AppHost {
	/**
	 * Every activity and the service whose static state newProcess resets; a module left out here
	 * would carry its state from one test into the next.
	 */
	private static final Class<?>[] MODULES = {main.class, waypointlist.class, usersettings.class, calibration.class,
			about.class, help.class, privacypolicy.class, starter.class};
	/**
	 * Set by launch; follow pauses and stops it, and back restarts and resumes it.
	 */
	static ActivityController<main> mainController;

	/** A new process: the modules' static state as a fresh start leaves it. */
	static void newProcess() throws Exception {
		// Static fields outlive a test in the same JVM, so they are reset here to make the modules
		// see a first start again.
		for (Class<?> c : MODULES) {
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "isFirst", true);
			set(c, "processGlobalsRun", false);
			set(c, "afterFirstLayout", false);
			set(c, "previousOne", null);
		}
	}

	/**
	 * A field the class does not declare is skipped rather than failing, so one list of names
	 * serves every module.
	 */
	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f;
		try {
			f = c.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			return;
		}
		// setAccessible lets the write reach private fields, and the null instance works because
		// these fields are static.
		f.setAccessible(true);
		f.set(null, value);
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Launches main as the device's launcher does, creates the starter it asks for, and lets it settle. */
	static main launch() throws Exception {
		newProcess();
		// setup takes main through create, start, resume and visible, so it is on screen when this
		// returns.
		mainController = Robolectric.buildActivity(main.class).setup();
		// Robolectric records startService rather than running it, so the starter's intent is
		// taken from that record and the service is built by hand.
		Intent service = shadowOf(app()).getNextStartedService();
		if (service == null || !starter.class.getName().equals(service.getComponent().getClassName()))
			throw new AssertionError("main did not start the starter service");
		// Flags 0 and start id 1, as for the first start of the service.
		Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
		// One second of looper time lets the work main and the starter posted run before a test
		// reads the screen.
		idle(1000);
		return mainController.get();
	}

	static SensorManager sensors() {
		return (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
	}

	/** The device has these sensors (Robolectric's has none). */
	static void addSensors(int... types) {
		// Tests call this before launch, so main finds these sensors as it starts.
		for (int type : types)
			shadowOf(sensors()).addSensor(ShadowSensor.newInstance(type));
	}

	static void feed(int type, float... values) {
		Sensor s = sensors().getDefaultSensor(type);
		// The event carries a fixed timestamp of 1 and goes to every listener registered for this
		// sensor.
		shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, values).setTimestamp(1).build(), s);
	}

	/** The sensor reports a new accuracy (SensorManager.SENSOR_STATUS_*). */
	static void accuracy(int type, int accuracy) {
		Sensor s = sensors().getDefaultSensor(type);
		// Only listeners registered for this sensor are told, just as the system routes accuracy
		// changes.
		for (SensorEventListener l : shadowOf(sensors()).getListeners())
			if (shadowOf(sensors()).hasListener(l, s))
				l.onAccuracyChanged(s, accuracy);
	}

	static int listeners(int type) {
		Sensor s = sensors().getDefaultSensor(type);
		int n = 0;
		// Lets tests check that a sensor was registered or released, for example across pause and
		// resume or the gyro toggle.
		for (SensorEventListener l : shadowOf(sensors()).getListeners())
			if (shadowOf(sensors()).hasListener(l, s))
				n++;
		return n;
	}

	static void idle(long ms) {
		// Runs everything due on the main looper within ms of simulated time and advances the
		// clock, so delayed work fires without real waiting.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	/** Opens the screen that main started last, pausing main as Android does. */
	static <T extends Activity> ActivityController<T> follow(Class<T> screen) {
		// The oldest recorded startActivity is taken, and it must name the expected screen.
		Intent intent = shadowOf(app()).getNextStartedActivity();
		if (intent == null || !screen.getName().equals(intent.getComponent().getClassName()))
			throw new AssertionError("expected " + screen.getSimpleName() + " to be started, got " + intent);
		// main is paused and stopped before the new screen is set up, in the order Android uses.
		mainController.pause().stop();
		ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
		idle(500);
		return c;
	}

	/** The screen has finished: Android destroys it and brings main back. */
	static void back(ActivityController<? extends Activity> screen) {
		// A screen that never called finish fails the test here instead of being closed by the
		// helper.
		if (!screen.get().isFinishing())
			throw new AssertionError(screen.get().getClass().getSimpleName() + " did not finish");
		screen.pause().stop().destroy();
		// restart and then resume give main the onRestart, onStart, onResume sequence of a return
		// from another screen.
		mainController.restart().resume();
		idle(500);
	}

	/**
	 * Depth-first walk that appends every TextView under v, parents before children; buttons
	 * extend TextView, so their labels are collected too.
	 */
	static List<TextView> texts(View v, List<TextView> out) {
		if (v instanceof TextView)
			out.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	static List<TextView> texts(Activity a) {
		return texts(a.getWindow().getDecorView(), new ArrayList<TextView>());
	}

	static void click(View v) {
		// Fails when no click listener handled the click, then idles 100 ms so work posted by the
		// handler runs.
		if (!v.performClick())
			throw new AssertionError("nothing took the click");
		idle(100);
	}
}
