// Stand-in for the B4A runtime's LayoutBuilder: reads a layout file, creates and adds its views, binds the
// module's "_<name>" fields, hooks the events whose subs exist, then runs the layout's designer script
// (designerscripts.LS_<name>.LS_general), which may call scaleAll.
//
// Layout file format: assets/<layout name in lower case>.bal, UTF-8, one view a line; blank lines and lines
// starting with # are skipped:
//   <Type> <name> <parent> <left> <top> <width> <height> [key=value;key=value;...]
// Type: Panel, Label, Button, EditText, ImageView, ScrollView, ListView or View. name: lower case, the event
// name and the module field "_<name>". parent: "." for the panel or activity loaded into, else an earlier Panel
// (or ScrollView: its inner panel). Sizes in dip on a 320 x 480 base. Keys: text (\n a newline), textSize (sp),
// textColor and color (#RRGGBB or #AARRGGBB), image (an ImageView's picture, an asset file),
// gravity (left|right|center|center_horizontal|center_vertical|top|bottom), visible=false, enabled=false,
// singleLine=true, inputType (text|number|decimal), innerHeight (a ScrollView's panel, dip).
// Views are added in file order, so a panel's GetView(i) follows the file.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutBuilder {
	private static double scaleRate;
	private static int lastWidth = 320, lastHeight = 480;
	private static float lastDensity = 1f;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	public interface DesignerTextSizeMethod {
		float getTextSize();

		void setTextSize(float size);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's position, size and text size by the screen's size against the 320 x 480 base. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * ((lastWidth + lastHeight) / ((320 + 480) * (double) lastDensity) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> v = a.vw;
			v.setLeft((int) (v.getLeft() * f));
			v.setTop((int) (v.getTop() * f));
			v.setWidth((int) (v.getWidth() * f));
			v.setHeight((int) (v.getHeight() * f));
			if (v instanceof DesignerTextSizeMethod) {
				DesignerTextSizeMethod t = (DesignerTextSizeMethod) v;
				t.setTextSize((float) (t.getTextSize() * f));
			}
		}
	}

	/** Loads layout "name" into parent, whose size (px) is width x height, for the module of ba. */
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, BALayout parent,
			int width, int height) {
		String lname = name.toLowerCase(BA.cul);
		String text;
		try {
			// Layouts here are read as plain text lines, while the layout files that the B4A
			// designer saves are in a binary format.
			text = File.ReadString(File.getDirAssets(), lname + ".bal");
		} catch (IOException e) {
			throw new RuntimeException("Layout file not found: " + lname + ".bal", e);
		}
		float density = ba.context.getResources().getDisplayMetrics().density;
		HashMap<String, BALayout> containers = new HashMap<String, BALayout>();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (String line : text.split("\r?\n")) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#"))
				continue;
			String[] f = line.split("\\s+", 8);
			if (f.length < 7)
				throw new RuntimeException(lname + ".bal: bad line: " + line);
			HashMap<String, String> props = parseProps(f.length > 7 ? f[7] : "");
			String vname = f[1].toLowerCase(BA.cul);
			BALayout container = f[2].equals(".") ? parent : containers.get(f[2].toLowerCase(BA.cul));
			if (container == null)
				throw new RuntimeException(lname + ".bal: unknown parent: " + f[2]);
			int w = px(f[5], density), h = px(f[6], density);
			ViewWrapper<?> vw = create(f[0], ba, props, h, density);
			View v = vw.getObject();
			container.addView(v, new BALayout.LayoutParams(px(f[3], density), px(f[4], density), w, h));
			if (vw instanceof PanelWrapper)
				containers.put(vname, ((PanelWrapper) vw).getObject());
			else if (vw instanceof ScrollViewWrapper)
				containers.put(vname, ((ScrollViewWrapper) vw).getPanel().getObject());
			apply(vw, props);
			vw.innerInitialize(ba, vname);
			bind(ba, vname, v);
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw = vw;
			views.put(vname, a);
		}
		runScript(ba, lname, views, width, height, density);
		return views;
	}

	private static void runScript(BA ba, String lname, LinkedHashMap<String, ViewWrapperAndAnchor> views,
			int width, int height, float density) {
		Method m;
		try {
			m = Class.forName(ba.packageName + ".designerscripts.LS_" + lname).getMethod("LS_general",
					LinkedHashMap.class, int.class, int.class, float.class);
		} catch (ClassNotFoundException e) {
			return; // a layout without a designer script
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
		lastWidth = width;
		lastHeight = height;
		lastDensity = density;
		try {
			m.invoke(null, views, width, height, density);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static int px(String dip, float density) {
		return Math.round(Float.parseFloat(dip) * density);
	}

	private static HashMap<String, String> parseProps(String s) {
		HashMap<String, String> props = new LinkedHashMap<String, String>();
		for (String kv : s.split(";")) {
			int eq = kv.indexOf('=');
			if (eq > 0)
				props.put(kv.substring(0, eq).trim().toLowerCase(BA.cul), kv.substring(eq + 1).trim().replace("\\n", "\n"));
		}
		return props;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static ViewWrapper<?> create(String type, BA ba, HashMap<String, String> props, int heightPx,
			float density) {
		Context c = ba.context;
		ViewWrapper w;
		View v;
		switch (type) {
		case "Panel":
			w = new PanelWrapper();
			v = new BALayout(c);
			break;
		case "Label":
			w = new LabelWrapper();
			v = new TextView(c);
			break;
		case "Button":
			w = new ButtonWrapper();
			Button b = new Button(c);
			b.setAllCaps(false);
			v = b;
			break;
		case "EditText":
			w = new EditTextWrapper();
			v = new EditText(c);
			break;
		case "ImageView":
			w = new ImageViewWrapper();
			ImageView iv = new ImageView(c);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			v = iv;
			break;
		case "ScrollView":
			ScrollViewWrapper sv = new ScrollViewWrapper();
			String ih = props.get("innerheight");
			sv.Initialize(ba, ih == null ? heightPx : px(ih, density));
			return sv;
		case "ListView":
			ListViewWrapper lv = new ListViewWrapper();
			lv.Initialize(ba, "");
			return lv;
		case "View":
			w = new ConcreteViewWrapper();
			v = new View(c);
			break;
		default:
			throw new RuntimeException("Unknown view type in layout: " + type);
		}
		w.setObject(v);
		if (w instanceof TextViewWrapper)
			((TextViewWrapper) w).setTextSize(14);
		return w;
	}

	private static void apply(ViewWrapper<?> vw, HashMap<String, String> props) {
		View v = vw.getObject();
		for (java.util.Map.Entry<String, String> e : props.entrySet()) {
			String val = e.getValue();
			switch (e.getKey()) {
			case "text":
				((TextView) v).setText(val);
				break;
			case "textsize":
				((TextView) v).setTextSize(Float.parseFloat(val));
				break;
			case "textcolor":
				((TextView) v).setTextColor(Color.parseColor(val));
				break;
			case "color":
				v.setBackgroundColor(Color.parseColor(val));
				break;
			case "gravity":
				((TextView) v).setGravity(gravity(val));
				break;
			case "visible":
				if (val.equalsIgnoreCase("false"))
					v.setVisibility(View.GONE);
				break;
			case "enabled":
				if (val.equalsIgnoreCase("false"))
					v.setEnabled(false);
				break;
			case "singleline":
				if (val.equalsIgnoreCase("true")) {
					((TextView) v).setSingleLine(true);
					((TextView) v).setImeOptions(EditorInfo.IME_ACTION_DONE);
				}
				break;
			case "inputtype":
				((TextView) v).setInputType(val.equals("number") ? InputType.TYPE_CLASS_NUMBER
						: val.equals("decimal") ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
								: InputType.TYPE_CLASS_TEXT);
				break;
			case "image":
				try {
					((ImageViewWrapper) vw).setBitmap(BitmapWrapper.load(File.getDirAssets(), val));
				} catch (IOException ex) {
					throw new RuntimeException(ex);
				}
				break;
			}
		}
	}

	private static int gravity(String s) {
		int g = 0;
		for (String p : s.split("\\|")) {
			switch (p.trim().toLowerCase(BA.cul)) {
			case "left": g |= android.view.Gravity.LEFT; break;
			case "right": g |= android.view.Gravity.RIGHT; break;
			case "center": g |= android.view.Gravity.CENTER; break;
			case "center_horizontal": g |= android.view.Gravity.CENTER_HORIZONTAL; break;
			case "center_vertical": g |= android.view.Gravity.CENTER_VERTICAL; break;
			case "top": g |= android.view.Gravity.TOP; break;
			case "bottom": g |= android.view.Gravity.BOTTOM; break;
			}
		}
		return g;
	}

	/** Sets the module's field "_<name>" (on the activity, or static) to a new wrapper of its type around v. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void bind(BA ba, String name, View v) {
		try {
			Class<?> cls = ba.activity != null ? ba.activity.getClass() : Class.forName(ba.className);
			Field f = cls.getDeclaredField("_" + name);
			if (!AbsObjectWrapper.class.isAssignableFrom(f.getType()))
				return;
			boolean isStatic = Modifier.isStatic(f.getModifiers());
			if (!isStatic && ba.activity == null)
				return;
			AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
			w.setObject(v);
			f.setAccessible(true);
			f.set(isStatic ? null : ba.activity, w);
		} catch (NoSuchFieldException e) {
			// the module has no field for this view
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
