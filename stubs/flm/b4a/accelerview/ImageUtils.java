// Stand-in for the AcceleratedSurface library's ImageUtils (flm): bitmap scaling.
package flm.b4a.accelerview;

import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class ImageUtils {
	/** A copy of the bitmap scaled to width x height px (at least 1 x 1). */
	public Bitmap CreateScaledBitmap(BitmapWrapper bitmap, int width, int height, boolean filter) {
		return Bitmap.createScaledBitmap(bitmap.getObject(), Math.max(1, width), Math.max(1, height), filter);
	}
}
