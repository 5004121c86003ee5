// Stand-in for the Reflection library (agraham): a touch listener on Target raised into a module sub, and
// RunMethod2, which calls a one-argument method of Target given the argument as text and its type name.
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

	/** argType: "boolean" / "java.lang.boolean", "int" / "java.lang.int" or "java.lang.String". */
	public Object RunMethod2(String method, String arg, String argType) throws Exception {
		Class<?> type;
		Object value;
		switch (argType) {
		case "boolean":
		case "java.lang.boolean":
			type = boolean.class;
			value = Boolean.parseBoolean(arg.trim());
			break;
		case "int":
		case "java.lang.int":
			type = int.class;
			value = Integer.parseInt(arg.trim());
			break;
		case "java.lang.String":
			type = String.class;
			value = arg;
			break;
		default:
			throw new IllegalArgumentException("Unsupported argument type: " + argType);
		}
		return Target.getClass().getMethod(method, type).invoke(Target, value);
	}
}
