// Stand-in for the B4A runtime's ActivityWrapper: the activity's root layout seen from the B4A code
// (LoadLayout, AddView, menu items, Finish).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends AbsObjectWrapper<BALayout> {
	/** Every activity that built an ActivityWrapper, for Common.ExitApplication. */
	public static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();
	private BA ba;

	public ActivityWrapper(BA activityBA, String eventName) {
		reinitializeForShell(activityBA, eventName);
		if (activityBA.activity != null)
			activities.add(new WeakReference<Activity>(activityBA.activity));
	}

	public void reinitializeForShell(BA activityBA, String eventName) {
		ba = activityBA;
		setObject(activityBA.vg);
	}

	/**
	 * Nothing is returned here, while B4A's Activity.LoadLayout returns the layout's LayoutValues.
	 */
	public void LoadLayout(String layoutName, BA ba) {
		LayoutBuilder.loadLayout(layoutName, ba, getObject(), getWidth(), getHeight());
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** All views below the root, depth first, as raw Android Views. */
	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> all = new ArrayList<View>();
		collect(getObject(), all);
		return new BA.IterableList() {
			public int getSize() {
				return all.size();
			}

			public Object Get(int index) {
				return all.get(index);
			}
		};
	}

	private static void collect(ViewGroup g, ArrayList<View> all) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			all.add(v);
			if (v instanceof ViewGroup)
				collect((ViewGroup) v, all);
		}
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void AddMenuItem(CharSequence title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, false, eventName));
	}

	public void OpenMenu() {
		ba.activity.openOptionsMenu();
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public int getWidth() {
		BALayout vg = getObject();
		return vg.getWidth() > 0 ? vg.getWidth() : vg.getResources().getDisplayMetrics().widthPixels;
	}

	public int getHeight() {
		BALayout vg = getObject();
		return vg.getHeight() > 0 ? vg.getHeight() : vg.getResources().getDisplayMetrics().heightPixels;
	}
}
