// Stand-in for the Reflection library (agraham): a touch listener on Target raised into a module sub, and
// RunMethod2, which calls a one-argument method of Target given a boolean argument as text.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/** Raises subName(view, action, x, y, motionEvent) for each touch on Target; its Boolean result consumes it. */
	public void SetOnTouchListener(final BA ba, final String subName) {
		((View) Target).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				Object consumed = ba.raiseEvent(view, subName, view, event.getAction(), event.getX(), event.getY(), event);
				return Boolean.TRUE.equals(consumed);
			}
		});
	}

	/** Calls Target's one-argument method; the code passes a boolean as text ("False"), argType "java.lang.boolean". */
	public Object RunMethod2(String method, String arg, String argType) throws Exception {
		// Only boolean arguments are accepted here, while the Reflection library's RunMethod2 also
		// takes other argument types, such as java.lang.int or java.lang.String.
		if (!argType.equals("java.lang.boolean") && !argType.equals("boolean"))
			throw new IllegalArgumentException("Unsupported argument type: " + argType);
		return Target.getClass().getMethod(method, boolean.class).invoke(Target, Boolean.parseBoolean(arg.trim()));
	}
}
