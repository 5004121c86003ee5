// Stand-in for the B4A runtime's Common: the B4A keywords (constants, Colors, DateTime, File, dialogs,
// toasts, starting activities, Sleep / Wait For, number formatting, maths in degrees).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final double cPI = Math.PI;
	/** The display density; BALayout.setDeviceScale sets it. */
	public static float Density = 1f;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000;

		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return (a & 0xff) << 24 | (r & 0xff) << 16 | (g & 0xff) << 8 | (b & 0xff);
		}
	}

	public static class DateTime {
		// the wall clock at boot plus the time since boot, so that the time follows the system clock that the host drives
		private static final long boot = System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime();

		public static long getNow() {
			return boot + android.os.SystemClock.elapsedRealtime();
		}
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, TOP = android.view.Gravity.TOP,
				CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	/**
	 * The id and color are ignored here, while B4A's LogColor uses the color in the IDE's log.
	 */
	public static void LogImpl(String id, String message, int color) {
		BA.LogInfo(message);
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	/** Loads a bitmap scaled to width x height, or to fit inside them when keepAspectRatio. */
	public static BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
			boolean keepAspectRatio) throws IOException {
		Bitmap src = BitmapWrapper.load(dir, fileName);
		int w = width, h = height;
		if (keepAspectRatio) {
			float s = Math.min(width / (float) src.getWidth(), height / (float) src.getHeight());
			w = Math.max(1, Math.round(src.getWidth() * s));
			h = Math.max(1, Math.round(src.getHeight() * s));
		}
		BitmapWrapper b = new BitmapWrapper();
		b.setObject(Bitmap.createScaledBitmap(src, w, h, true));
		return b;
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	/** p percent of the activity's width, in px. */
	public static int PerXToCurrent(float p, BA ba) {
		BA a = ba == null ? null : ba.getActivityBA();
		int w = a != null && a.vg != null && a.vg.getWidth() > 0 ? a.vg.getWidth() : metrics().widthPixels;
		return (int) (p / 100f * w);
	}

	/** p percent of the activity's height, in px. */
	public static int PerYToCurrent(float p, BA ba) {
		BA a = ba == null ? null : ba.getActivityBA();
		int h = a != null && a.vg != null && a.vg.getHeight() > 0 ? a.vg.getHeight() : metrics().heightPixels;
		return (int) (p / 100f * h);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * metrics().density);
	}

	/** True when the text is a decimal number (optional sign, digits with or without a point, optional exponent). */
	public static boolean IsNumber(String text) {
		return text.trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double ATanD(double d) {
		return Math.toDegrees(Math.atan(d));
	}

	public static double SinD(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}

	public static double CosD(double degrees) {
		return Math.cos(Math.toRadians(degrees));
	}

	/** Formats with '.' as decimal separator whatever the locale, rounding half up. */
	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
			int minimumFractions, boolean groupingUsed) {
		DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
		f.setRoundingMode(RoundingMode.HALF_UP);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		f.setGroupingSize(3);
		String s = f.format(number);
		if (s.startsWith("-") && s.matches("-[0.,]*"))
			s = s.substring(1);
		return s;
	}

	public static String SmartStringFormatter(String format, Object value) {
		if (value instanceof Number)
			return BA.NumberToString(((Number) value).doubleValue());
		return String.valueOf(value);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Shows a dialog on the current activity; OK raises msgbox_result(-1) on ba, Back or a pause raises -3. */
	public static void MsgboxAsync(CharSequence message, CharSequence title, final BA ba) {
		Activity act = ba.getActivity();
		if (act == null) {
			BA.LogInfo("MsgboxAsync without an activity: " + message);
			return;
		}
		AlertDialog d = new AlertDialog.Builder(act).setTitle(title).setMessage(message)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						ba.raiseEvent(null, "msgbox_result", DialogInterface.BUTTON_POSITIVE);
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						ba.raiseEvent(null, "msgbox_result", -3); // DialogResponse.CANCEL
					}
				}).create();
		Msgbox.setOpen(d, ba);
		d.show();
	}

	private static Context startContext(BA ba) {
		Activity act = ba == null ? null : ba.getActivity();
		return act != null ? act : BA.applicationContext;
	}

	/** Starts an activity given its class or an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context c = startContext(ba);
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void StopService(BA ba, Object service) {
		BA.applicationContext.stopService(new Intent(BA.applicationContext, (Class<?>) service));
	}

	/** Finishes the app's activities (the process itself keeps running). */
	public static void ExitApplication() {
		for (WeakReference<Activity> w : ActivityWrapper.activities) {
			Activity a = w.get();
			if (a != null && !a.isFinishing())
				a.finish();
		}
		ActivityWrapper.activities.clear();
	}

	public static Object Sender(BA ba) {
		return BA.sender;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (ba.holdWhilePaused(this))
					return;
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
				}
			}
		}, ms);
	}
}
