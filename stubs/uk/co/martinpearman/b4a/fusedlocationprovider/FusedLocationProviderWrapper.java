// Stand-in for the FusedLocationProvider library's FusedLocationProviderWrapper. The fused provider is a Google
// Play service, so this hands on to android.location.LocationManager: Connect checks that a location provider is
// there, RequestLocationUpdates asks the best one for fixes, raised as <event>_locationchanged(LocationWrapper).
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

public class FusedLocationProviderWrapper {
	/** connectionfailed code where the device has no location provider (the fused API's "service missing"). */
	public static final int SERVICE_MISSING = 1;
	private static final String FUSED = "fused"; // LocationManager.FUSED_PROVIDER, named from Android 12
	private BA ba;
	private String eventName;
	private LocationManager manager;
	private boolean connected;
	private LocationListener listener;

	public void Initialize(BA ba, String eventName) {
		Disconnect();
		this.ba = ba;
		this.eventName = eventName.toLowerCase(Locale.ROOT);
		manager = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	/** Raises (posted) <event>_connectionsuccess where a GPS, network or fused provider is present, else _connectionfailed. */
	public void Connect() {
		connected = provider(LocationRequest.PRIORITY_HIGH_ACCURACY) != null;
		if (connected)
			ba.raiseEventFromUI(this, eventName + "_connectionsuccess");
		else
			ba.raiseEventFromUI(this, eventName + "_connectionfailed", SERVICE_MISSING);
	}

	public boolean IsConnected() {
		return connected;
	}

	/** Stops the updates. */
	public void Disconnect() {
		if (listener != null)
			manager.removeUpdates(listener);
		listener = null;
		connected = false;
	}

	/** The newest last known fix of the providers; uninitialised where there is none. */
	public LocationWrapper GetLastKnownLocation() {
		LocationWrapper result = new LocationWrapper();
		for (String p : manager.getAllProviders()) {
			try {
				Location l = manager.getLastKnownLocation(p);
				if (l != null && (result.getObjectOrNull() == null || l.getTime() > result.getObject().getTime()))
					result.setObject(l);
			} catch (SecurityException | IllegalArgumentException notAllowed) {
			}
		}
		return result;
	}

	/** Asks the best provider for the request's priority for a fix every interval, on the main thread. */
	public void RequestLocationUpdates(LocationRequest request) {
		if (listener != null)
			manager.removeUpdates(listener);
		listener = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				LocationWrapper w = new LocationWrapper();
				w.setObject(location);
				ba.raiseEvent(FusedLocationProviderWrapper.this, eventName + "_locationchanged", w);
			}

			// abstract before Android 11
			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}
		};
		manager.requestLocationUpdates(provider(request.priority), request.interval, 0, listener, Looper.getMainLooper());
	}

	/** High accuracy prefers GPS, other priorities the network; an enabled provider before a present one. */
	private String provider(int priority) {
		String[] order = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
				? new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, FUSED }
				: new String[] { LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, FUSED };
		List<String> present = manager.getAllProviders();
		for (String p : order)
			if (present.contains(p) && manager.isProviderEnabled(p))
				return p;
		for (String p : order)
			if (present.contains(p))
				return p;
		return null;
	}
}
