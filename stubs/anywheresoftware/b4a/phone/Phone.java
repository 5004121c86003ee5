// Stand-in for the B4A Phone library's Phone and Phone.PhoneSensors: stream volume (AudioManager), SDK level,
// hiding the soft keyboard (InputMethodManager) and sensor events (SensorManager) raised into the module's subs.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
	/** Sets the volume of an audio stream (3 = music). */
	public void SetVolume(int channel, int volume, boolean showUi) {
		AudioManager am = (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(channel, volume, showUi ? AudioManager.FLAG_SHOW_UI : 0);
	}

	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public void HideKeyboard(ActivityWrapper activity) {
		View root = activity.getObject();
		Context c = root.getContext();
		View focus = c instanceof Activity ? ((Activity) c).getCurrentFocus() : null;
		InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow((focus != null ? focus : root).getWindowToken(), 0);
	}

	/** One sensor; raises <event>_sensorchanged(float[]) and <event>_accuracychanged(int) on the main thread. */
	public static class PhoneSensors {
		public static final int TYPE_ACCELEROMETER = Sensor.TYPE_ACCELEROMETER;
		public static final int TYPE_MAGNETIC_FIELD = Sensor.TYPE_MAGNETIC_FIELD;
		public static final int TYPE_GYROSCOPE = Sensor.TYPE_GYROSCOPE;
		private int type, delay;
		private int accuracy;
		private SensorEventListener listener;

		/** delay: one of SensorManager.SENSOR_DELAY_* (0 fastest .. 3 normal). */
		public void Initialize2(int type, int delay) {
			this.type = type;
			this.delay = delay;
		}

		/** Returns false where the device has no such sensor. Starting again replaces the previous listener. */
		public boolean StartListening(final BA ba, String eventName) {
			SensorManager sm = manager();
			Sensor sensor = sm.getDefaultSensor(type);
			if (sensor == null)
				return false;
			StopListening(ba);
			final String ev = eventName.toLowerCase(Locale.ROOT);
			listener = new SensorEventListener() {
				@Override
				public void onSensorChanged(SensorEvent event) {
					if (event.sensor != null && event.sensor.getType() != type)
						return; // only this sensor's events (Robolectric's sendSensorEventToListeners(event) reaches every listener)
					ba.raiseEvent(PhoneSensors.this, ev + "_sensorchanged", new Object[] { event.values.clone() });
				}

				@Override
				public void onAccuracyChanged(Sensor s, int newAccuracy) {
					accuracy = newAccuracy;
					ba.raiseEvent(PhoneSensors.this, ev + "_accuracychanged", newAccuracy);
				}
			};
			return sm.registerListener(listener, sensor, delay, BA.handler);
		}

		public void StopListening(BA ba) {
			if (listener != null)
				manager().unregisterListener(listener);
			listener = null;
		}

		/** The last accuracy reported (SensorManager.SENSOR_STATUS_*: 0 unreliable .. 3 high). */
		public int getAccuracy() {
			return accuracy;
		}

		private static SensorManager manager() {
			return (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
		}
	}
}
