// Stand-in for the AcceleratedSurface library (flm): a transparent view whose drawing is done by the module's
// <event>_draw(AcceleratedCanvas) sub, called from the view's onDraw after each Invalidate (ViewWrapper gives
// Invalidate, Visible, BringToFront and RemoveView).
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.view.View;

import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AcceleratedSurface extends ViewWrapper<View> {
	/** hardware: draw with the window's hardware acceleration (else in a software layer). */
	public void Initialize(final BA ba, String eventName, boolean hardware) {
		final String event = eventName.toLowerCase(Locale.ROOT) + "_draw";
		View view = new View(ba.context) {
			@Override
			protected void onDraw(Canvas canvas) {
				ba.raiseEvent(this, event, new AcceleratedCanvas(canvas, this));
			}
		};
		if (!hardware)
			view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		setObject(view);
	}
	// Invalidate() (ViewWrapper's) asks for a redraw, which raises <event>_draw.
}
