// Stand-in for the B4A runtime's BA: the per-module context that the generated activities build. It finds a
// module's static subs by name ("_" + lower-case event name) and raises events into them, resumes the subs
// that wait for an event (Wait For, Sleep), and holds B4A's conversions between Objects, numbers and text.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	/** The object that raised the event being handled (Common.Sender). */
	public static Object sender;

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final String packageName, className;
	public SharedProcessBA sharedProcessBA;
	private HashMap<String, Method> htSubs;
	private final HashMap<String, ResumableSub> waiters = new HashMap<String, ResumableSub>();
	private boolean activityPaused;
	/** What was held back while the activity was paused, posted again when it resumes. */
	private final ArrayList<Runnable> heldWhilePaused = new ArrayList<Runnable>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public static class ResumableSub {
		public int state;

		public void resume(BA ba, Object[] result) throws Exception {
		}
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.packageName = packageName;
		this.className = className;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
			applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
		} else
			sharedProcessBA = processBA.sharedProcessBA;
	}

	public void loadHtSubs(Class<?> module) {
		htSubs = new HashMap<String, Method>();
		for (Method m : module.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().toLowerCase(cul), m);
			}
		}
	}

	private HashMap<String, Method> subs() {
		if (processBA != null)
			return processBA.subs();
		if (htSubs == null) {
			try {
				loadHtSubs(Class.forName(className));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		return htSubs;
	}

	public BA getActivityBA() {
		if (activity != null)
			return this;
		WeakReference<BA> w = sharedProcessBA.activityBA;
		return w == null ? null : w.get();
	}

	public Activity getActivity() {
		BA a = getActivityBA();
		return a == null ? null : a.activity;
	}

	public boolean subExists(String event) {
		return subs().containsKey("_" + event.toLowerCase(cul));
	}

	public void waitFor(String event, ResumableSub rs) {
		waiters.put(event.toLowerCase(cul), rs);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
			Object... params) {
		String key = event.toLowerCase(cul);
		ResumableSub rs = waiters.remove(key);
		if (rs != null) {
			try {
				rs.resume(this, params);
			} catch (Exception e) {
				throw asRuntime(e);
			}
			return null;
		}
		if (!allowDuringPause && (processBA == null ? this : processBA).activityPaused)
			return null;
		Method m = subs().get("_" + key);
		if (m == null)
			return null;
		Object previous = BA.sender;
		BA.sender = sender;
		try {
			return m.invoke(null, arguments(m.getParameterTypes(), params));
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (IllegalAccessException e) {
			throw asRuntime(e);
		} finally {
			BA.sender = previous;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int delay, final String event,
			boolean throwErrors, final Object[] params) {
		handler.postDelayed(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, false, params);
			}
		}, delay);
	}

	private static Object[] arguments(Class<?>[] types, Object[] params) {
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object p = params != null && i < params.length ? params[i] : null;
			Class<?> t = types[i];
			if (p instanceof Number && t.isPrimitive()) {
				Number n = (Number) p;
				if (t == int.class)
					p = n.intValue();
				else if (t == float.class)
					p = n.floatValue();
				else if (t == double.class)
					p = n.doubleValue();
				else if (t == long.class)
					p = n.longValue();
			} else if (t == String.class && p != null && !(p instanceof String))
				p = ObjectToString(p);
			args[i] = p;
		}
		return args;
	}

	private static RuntimeException asRuntime(Throwable e) {
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}

	public boolean runHook(String hookName, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
		if (!paused) {
			for (Runnable r : heldWhilePaused)
				handler.post(r);
			heldWhilePaused.clear();
		}
	}

	/** Holds r back and returns true while this module's activity is paused. */
	public boolean holdWhilePaused(Runnable r) {
		BA p = processBA == null ? this : processBA;
		if (p.activityPaused)
			p.heldWhilePaused.add(r);
		return p.activityPaused;
	}

	/**
	 * The result is dropped in this stub, unlike the B4A runtime, whose BA passes it on to the
	 * callback registered when the activity was started for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA processBA) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Float)
			return NumberToString((Float) o);
		if (o instanceof Double)
			return NumberToString((Double) o);
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return Double.toString(d);
	}

	public static String NumberToString(float f) {
		if (f == Math.rint(f) && Math.abs(f) < 1e15)
			return Long.toString((long) f);
		return Float.toString(f);
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (v != null && v.equals(test))
				return i;
		}
		return -1;
	}
}
