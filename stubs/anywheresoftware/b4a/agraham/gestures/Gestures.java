// Stand-in for the Gestures library (agraham): a multi-touch listener on a view that raises a module sub for
// each touch, and the pointer count of the touch being handled.
package anywheresoftware.b4a.agraham.gestures;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
	public final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public final int ACTION_UP = MotionEvent.ACTION_UP;
	public final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	private int pointerCount;

	/**
	 * Raises subName(view, pointerId, action, x, y) (the whole sub name is given) for each touch on view, with the
	 * pointer of the action and x, y relative to the view; a True result consumes the touch.
	 */
	public void SetOnTouchListener(final BA ba, View view, final String subName) {
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				pointerCount = event.getPointerCount();
				int index = event.getActionIndex();
				Object consumed = ba.raiseEvent(v, subName, v, event.getPointerId(index), event.getActionMasked(),
						event.getX(index), event.getY(index));
				return Boolean.TRUE.equals(consumed);
			}
		});
	}

	/** The number of pointers down in the touch being handled. */
	public int GetPointerCount() {
		return pointerCount;
	}
}
