// Stand-in for the B4A GPS library's LocationWrapper: wraps an android.location.Location (a fix).
package anywheresoftware.b4a.gps;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationWrapper extends AbsObjectWrapper<Location> {
	public double getLatitude() {
		return getObject().getLatitude();
	}

	public double getLongitude() {
		return getObject().getLongitude();
	}

	@Override
	public String toString() {
		Location l = getObjectOrNull();
		return l == null ? "(LocationWrapper) not initialized"
				: "Lat=" + l.getLatitude() + ", Lon=" + l.getLongitude() + " (" + l.getProvider() + ")";
	}
}
