// Stand-in for the B4A RuntimePermissions library: the permission names, the app's external files folder, and
// CheckAndRequest, which ends in the module's activity_permissionresult(permission, granted).
package anywheresoftware.b4a.objects;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public final String PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
	public final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
	private static final int REQUEST_CODE = 1;

	/** The app's own external files folder (no permission needed), with the sub folder created where given. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		File dir = BA.applicationContext.getExternalFilesDir(null);
		if (dir == null) // no external storage mounted
			dir = BA.applicationContext.getFilesDir();
		if (subFolder != null && subFolder.length() > 0)
			dir = new File(dir, subFolder);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	/**
	 * Raises activity_permissionresult(permission, true) where the permission is held; else asks the current
	 * activity (Android 6+; earlier ones grant at install), whose onRequestPermissionsResult raises the answer.
	 */
	public void CheckAndRequest(BA ba, String permission) {
		boolean granted = BA.applicationContext.checkPermission(permission, Process.myPid(),
				Process.myUid()) == PackageManager.PERMISSION_GRANTED;
		Activity activity = ba.getActivity();
		if (granted || activity == null)
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true,
					new Object[] { permission, granted });
		else
			activity.requestPermissions(new String[] { permission }, REQUEST_CODE);
	}
}
