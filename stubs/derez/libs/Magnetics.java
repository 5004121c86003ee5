// Stand-in for the Magnetics library (derez): the magnetic declination at a point. The library reads the World
// Magnetic Model's coefficient file wmmc.cof; Android carries that model itself (android.hardware.GeomagneticField),
// so here wmmc.cof only names the model and Initialize checks that it is there.
package derez.libs;

import android.hardware.GeomagneticField;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Magnetics {
	private String model;

	/** Opens folder/wmmc.cof; throws where it is missing or empty. */
	public void Initialize(String folder) throws IOException {
		try (BufferedReader r = new BufferedReader(new FileReader(new File(folder, "wmmc.cof")))) {
			String first = r.readLine();
			if (first == null || first.trim().isEmpty())
				throw new IOException("wmmc.cof holds no model line");
			model = first.trim();
		}
	}

	/**
	 * The field at latitude, longitude (degrees) and altitude (metres) now: [0] declination, [1] inclination
	 * (degrees), [2] total, [3] horizontal intensity (nT), [4] north, [5] east, [6] down component (nT).
	 */
	public String[] MagneticData(double latitude, double longitude, double altitude) {
		if (model == null)
			throw new IllegalStateException("Magnetics not initialized");
		GeomagneticField f = new GeomagneticField((float) latitude, (float) longitude, (float) altitude,
				System.currentTimeMillis());
		float[] values = { f.getDeclination(), f.getInclination(), f.getFieldStrength(), f.getHorizontalStrength(),
				f.getX(), f.getY(), f.getZ() };
		String[] data = new String[values.length];
		for (int i = 0; i < values.length; i++)
			data[i] = Float.toString(values[i]);
		return data;
	}
}
