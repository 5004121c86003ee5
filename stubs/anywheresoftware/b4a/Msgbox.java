// Stand-in for the B4A runtime's Msgbox: remembers the open MsgboxAsync dialog so that an activity
// pausing can close it, answering it as Back does.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	static Dialog open;
	static BA openBA;

	public static void setOpen(Dialog d, BA ba) {
		open = d;
		openBA = ba;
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
			openBA.raiseEvent(null, "msgbox_result", -3); // DialogResponse.CANCEL, at once: cancel() answers later
		}
	}
}
