// Stand-in for the AcceleratedSurface library's AcceleratedCanvas (flm): the canvas handed to <event>_draw, with a
// matrix (fresh for each draw) that places and rotates the bitmaps drawn on it.
package flm.b4a.accelerview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class AcceleratedCanvas {
	private final Canvas canvas;
	private final View surface;
	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint();

	AcceleratedCanvas(Canvas canvas, View surface) {
		this.canvas = canvas;
		this.surface = surface;
	}

	/** Sets the matrix to a translation. */
	public void MatrixSetTranslate(float dx, float dy) {
		matrix.setTranslate(dx, dy);
	}

	/** Rotates the matrix about the origin, after what it already does. */
	public void MatrixPostRotate(float degrees) {
		matrix.postRotate(degrees);
	}

	/** Draws the bitmap through the matrix, then moved by (x, y). */
	public void DrawBitmapWithMatrixAt(BitmapWrapper bitmap, int x, int y, boolean filter) {
		Matrix m = new Matrix(matrix);
		m.postTranslate(x, y);
		paint.setAlpha(255);
		paint.setFilterBitmap(filter);
		canvas.drawBitmap(bitmap.getObject(), m, paint);
	}

	/** Draws the object's bitmap with its alpha, centred at (x, y) given as fractions of the surface's size. */
	public void DrawObjectAt(ComplexObject object, float x, float y) {
		Bitmap b = object.bitmap;
		paint.setAlpha(object.alpha);
		paint.setFilterBitmap(object.filter);
		canvas.drawBitmap(b, x * surface.getWidth() - b.getWidth() / 2f, y * surface.getHeight() - b.getHeight() / 2f,
				paint);
	}
}
