// Stand-in for the B4A runtime's PanelWrapper: a BALayout holding views at absolute positions, into which
// a layout file can be loaded; raises "<name>_touch(action, x, y)" where that sub exists.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class PanelWrapper extends ViewWrapper<BALayout> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String ev = eventName.toLowerCase(BA.cul);
		if (ev.length() > 0 && ba.subExists(ev + "_touch")) {
			getObject().setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					ba.raiseEvent(v, ev + "_touch", e.getActionMasked(), e.getX(), e.getY());
					return true;
				}
			});
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/** Loads assets/<name>.bal into this panel; a panel that has no size yet uses the activity's size. */
	public void LoadLayout(String layoutName, BA ba) {
		int w = getWidth(), h = getHeight();
		if (w <= 0 || h <= 0) {
			w = Common.PerXToCurrent(100, ba);
			h = Common.PerYToCurrent(100, ba);
		}
		LayoutBuilder.loadLayout(layoutName, ba, getObject(), w, h);
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject(getObject().getChildAt(index));
		return v;
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public BitmapDrawable SetBackgroundImageNew(Bitmap bmp) {
		BitmapDrawable bd = new BitmapDrawable();
		bd.Initialize(bmp);
		getObject().setBackground(bd.getObject());
		return bd;
	}
}
