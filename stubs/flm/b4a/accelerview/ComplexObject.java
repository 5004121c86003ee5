// Stand-in for the AcceleratedSurface library's ComplexObject (flm): a bitmap with an alpha, drawn by
// AcceleratedCanvas.DrawObjectAt.
package flm.b4a.accelerview;

import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class ComplexObject {
	Bitmap bitmap;
	boolean filter;
	int alpha = 255;

	public ComplexObject CreateBitmap(BitmapWrapper bitmap, boolean filter) {
		this.bitmap = bitmap.getObject();
		this.filter = filter;
		return this;
	}

	/** 0 (transparent) .. 255 (opaque). */
	public void SetAlpha(int alpha) {
		this.alpha = Math.max(0, Math.min(255, alpha));
	}
}
