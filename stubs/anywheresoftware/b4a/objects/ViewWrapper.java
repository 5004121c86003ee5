// Stand-in for the B4A runtime's ViewWrapper: the base of the view wrappers. Position and size live in
// the view's LayoutParams (px); events are raised by name on the BA the view was initialised with, with
// the Android view as sender.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Hooks the events whose subs exist: "<eventName>_click" here, more in the subclasses. */
	public void innerInitialize(final BA ba, String eventName) {
		final String ev = eventName.toLowerCase(BA.cul);
		if (ev.length() > 0 && ba.subExists(ev + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, ev + "_click");
				}
			});
		}
	}

	/** The view's absolute-layout params; a view that has none yet gets them. */
	private BALayout.LayoutParams absParams() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0, 0, 0);
		getObject().setLayoutParams(p);
		return p;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams || lp == null) {
			absParams().left = left;
			getObject().requestLayout();
		} else
			getObject().setLeft(left);
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams || lp == null) {
			absParams().top = top;
			getObject().requestLayout();
		} else
			getObject().setTop(top);
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null)
			lp = absParams();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null)
			lp = absParams();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		View v = getObject();
		v.animate().cancel();
		v.setAlpha(1f);
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Sets the final visibility at once; a view that appears also fades in over the given time. */
	public void SetVisibleAnimated(int ms, boolean visible) {
		boolean wasVisible = getVisible();
		setVisible(visible);
		if (visible && !wasVisible && ms > 0) {
			getObject().setAlpha(0f);
			getObject().animate().alpha(1f).setDuration(ms);
		}
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	/** A drawable that already backs another view is copied, so that each view keeps its own bounds. */
	public void setBackground(Drawable d) {
		if (d != null && d.getCallback() != null && d.getConstantState() != null)
			d = d.getConstantState().newDrawable(getObject().getResources()).mutate();
		getObject().setBackground(d);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
