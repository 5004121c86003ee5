// Stand-in for the B4A runtime's ServiceHelper: StarterHelper starts the app's "starter" service when an
// activity is created.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Starts <package>.starter; returns true, so the activity posts its layout runnable itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStart, boolean force) {
			try {
				activity.startService(new Intent(activity, Class.forName(processBA.packageName + ".starter")));
			} catch (ClassNotFoundException e) {
				BA.LogInfo("No starter service: " + e);
			}
			return true;
		}
	}
}
