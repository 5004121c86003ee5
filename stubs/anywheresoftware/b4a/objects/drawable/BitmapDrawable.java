// Stand-in for the B4A runtime's BitmapDrawable: a drawable showing a bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
	public void Initialize(Bitmap bmp) {
		setObject(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bmp));
	}

	public Bitmap getBitmap() {
		return getObject().getBitmap();
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
