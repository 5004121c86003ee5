// Stand-in for the B4J/B4A JavaObject library: calls methods and reads fields of any Java object, or of a class
// (its static members), by Java reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Wraps the class itself: GetField and RunMethod then reach its static members. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	/** Wraps the current activity, else the BA's own context. */
	public void InitializeContext(BA ba) {
		Object activity = ba.getActivity();
		setObject(activity != null ? activity : ba.context);
	}

	/** Reads a public field, static or of the wrapped object. */
	public Object GetField(String name) throws Exception {
		Object target = getObject();
		Field f = type(target).getField(name);
		return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
	}

	/** Calls the public method (static or instance, own or inherited) whose parameters take args (null = none). */
	public Object RunMethod(String name, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		Object target = getObject();
		boolean isClass = target instanceof Class;
		Method m = find(type(target), name, a, isClass);
		if (m == null && isClass)
			m = find(Class.class, name, a, false); // a method of the Class object itself
		if (m == null)
			throw new NoSuchMethodException(type(target).getName() + "." + name + " for " + a.length + " argument(s)");
		if (!Modifier.isPublic(m.getDeclaringClass().getModifiers()))
			m.setAccessible(true); // a public method declared in a non-public class
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, a);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
		}
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject result = new JavaObject();
		result.setObject(RunMethod(name, args));
		return result;
	}

	private static Class<?> type(Object target) {
		return target instanceof Class ? (Class<?>) target : target.getClass();
	}

	private static Method find(Class<?> c, String name, Object[] args, boolean staticOnly) {
		for (Method m : c.getMethods()) {
			if (!m.getName().equals(name) || m.getParameterTypes().length != args.length
					|| staticOnly && !Modifier.isStatic(m.getModifiers()))
				continue;
			Class<?>[] types = m.getParameterTypes();
			boolean fits = true;
			for (int i = 0; i < types.length && fits; i++)
				fits = accepts(types[i], args[i]);
			if (fits)
				return m;
		}
		return null;
	}

	private static boolean accepts(Class<?> type, Object arg) {
		if (arg == null)
			return !type.isPrimitive();
		if (!type.isPrimitive())
			return type.isInstance(arg);
		return type == int.class && arg instanceof Integer || type == float.class && arg instanceof Float
				|| type == boolean.class && arg instanceof Boolean || type == long.class && arg instanceof Long
				|| type == double.class && arg instanceof Double || type == short.class && arg instanceof Short
				|| type == byte.class && arg instanceof Byte || type == char.class && arg instanceof Character;
	}
}
