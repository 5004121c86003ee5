// Stand-in for the FusedLocationProvider library's LocationRequest: the priority and intervals asked of the
// provider. getObject() returns this object itself, which FusedLocationProviderWrapper.RequestLocationUpdates
// reads (android.location.LocationRequest.Builder needs Android 12; the app runs from Android 5).
package uk.co.martinpearman.b4a.fusedlocationprovider;

public class LocationRequest {
	/** Priorities as the fused provider numbers them. */
	public static final int PRIORITY_HIGH_ACCURACY = 100, PRIORITY_BALANCED_POWER_ACCURACY = 102;
	int priority;
	long interval, fastestInterval; // LocationManager takes one interval: the fastest one is only kept

	public void Initialize() {
		priority = PRIORITY_BALANCED_POWER_ACCURACY;
		interval = fastestInterval = 0;
	}

	public void SetPriority(int priority) {
		this.priority = priority;
	}

	public void SetInterval(long ms) {
		interval = ms;
	}

	public void SetFastestInterval(long ms) {
		fastestInterval = ms;
	}

	public LocationRequest getObject() {
		return this;
	}
}
