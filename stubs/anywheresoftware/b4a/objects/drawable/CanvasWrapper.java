// Stand-in for the B4A runtime's CanvasWrapper; only its BitmapWrapper is used: a Bitmap loaded from a
// file or an asset at its own pixel size.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			setObject(load(dir, fileName));
		}

		public static Bitmap load(String dir, String fileName) throws IOException {
			InputStream in = File.open(dir, fileName);
			try {
				BitmapFactory.Options o = new BitmapFactory.Options();
				o.inScaled = false;
				Bitmap b = BitmapFactory.decodeStream(in, null, o);
				if (b == null)
					throw new IOException("Cannot decode bitmap: " + fileName);
				return b;
			} finally {
				in.close();
			}
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}
	}
}
