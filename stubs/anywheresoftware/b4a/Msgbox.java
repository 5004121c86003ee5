// Stand-in for the B4A runtime's Msgbox: remembers the open MsgboxAsync dialog so that an activity
// pausing can close it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	static Dialog open;

	public static void setOpen(Dialog d) {
		open = d;
	}

	public static void dismiss(boolean force) {
		Dialog d = open;
		open = null;
		if (d != null && d.isShowing()) {
			isDismissing = true;
			try {
				d.dismiss();
			} finally {
				isDismissing = false;
			}
		}
	}
}
