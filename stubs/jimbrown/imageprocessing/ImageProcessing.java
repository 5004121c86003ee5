// Stand-in for the ImageProcessing library (jimbrown): per-pixel colour operations, each on a copy of the bitmap.
// The app's night view chains ReplaceColor(Red -> White), Saturation(-1) and RGB(0.3, -1, -1): red and dark.
package jimbrown.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class ImageProcessing {
	private interface PixelOp {
		int apply(int a, int r, int g, int b);
	}

	/** Pixels within tolerance of from (each of R, G, B) get the colour to, keeping their alpha. */
	public BitmapWrapper ReplaceColor(BitmapWrapper bitmap, final int from, final int to, final int tolerance) {
		return map(bitmap, new PixelOp() {
			public int apply(int a, int r, int g, int b) {
				if (Math.abs(r - Color.red(from)) <= tolerance && Math.abs(g - Color.green(from)) <= tolerance
						&& Math.abs(b - Color.blue(from)) <= tolerance)
					return Color.argb(a, Color.red(to), Color.green(to), Color.blue(to));
				return Color.argb(a, r, g, b);
			}
		});
	}

	/** amount: -1 grey, 0 unchanged, above 0 more saturated. */
	public BitmapWrapper Saturation(BitmapWrapper bitmap, final float amount) {
		return map(bitmap, new PixelOp() {
			public int apply(int a, int r, int g, int b) {
				float grey = 0.299f * r + 0.587f * g + 0.114f * b;
				float k = 1 + amount;
				return Color.argb(a, clamp(grey + (r - grey) * k), clamp(grey + (g - grey) * k), clamp(grey + (b - grey) * k));
			}
		});
	}

	/** Multiplies each channel by (1 + its value): -1 removes the channel, 0 keeps it. */
	public BitmapWrapper RGB(BitmapWrapper bitmap, final float red, final float green, final float blue) {
		return map(bitmap, new PixelOp() {
			public int apply(int a, int r, int g, int b) {
				return Color.argb(a, clamp(r * (1 + red)), clamp(g * (1 + green)), clamp(b * (1 + blue)));
			}
		});
	}

	private static int clamp(float v) {
		return Math.max(0, Math.min(255, Math.round(v)));
	}

	private static BitmapWrapper map(BitmapWrapper in, PixelOp op) {
		Bitmap src = in.getObject();
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = op.apply(Color.alpha(p), Color.red(p), Color.green(p), Color.blue(p));
		}
		Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		BitmapWrapper result = new BitmapWrapper();
		result.setObject(out);
		return result;
	}
}
