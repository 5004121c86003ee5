// Stand-in for the B4A runtime's File: reads and writes files in a folder, or in the app's assets when the
// folder is the DirAssets token; text is UTF-8; a Map is stored as one "key=value" line per entry.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	/**
	 * This stub also returns true when the app's external files folder exists, even if the storage
	 * state is not MEDIA_MOUNTED. B4A's ExternalWritable checks the storage state only.
	 */
	public static boolean getExternalWritable() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			return true;
		java.io.File ext = BA.applicationContext.getExternalFilesDir(null);
		return ext != null && ext.exists();
	}

	/** Opens a file, or an asset when dir is getDirAssets(). */
	public static InputStream open(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, fileName).exists();
		try {
			open(dir, fileName).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	private static void write(String dir, String fileName, byte[] data) throws IOException {
		OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
		try {
			out.write(data);
		} finally {
			out.close();
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		return new String(readAll(open(dir, fileName)), StandardCharsets.UTF_8);
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		write(dir, fileName, text.getBytes(StandardCharsets.UTF_8));
	}

	/** Reads "key=value" lines; every value is a String. */
	public static Map ReadMap(String dir, String fileName) throws IOException {
		Map m = new Map();
		m.Initialize();
		for (String line : ReadString(dir, fileName).split("\r?\n")) {
			int eq = line.indexOf('=');
			if (eq > 0 && !line.startsWith("#"))
				m.Put(line.substring(0, eq), line.substring(eq + 1));
		}
		return m;
	}

	/**
	 * Writes plain "key=value" lines with no escaping and no header. B4A's WriteMap instead stores
	 * the map in Java properties format, which escapes keys and values.
	 */
	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			sb.append(BA.ObjectToString(e.getKey())).append('=').append(BA.ObjectToString(e.getValue())).append('\n');
		WriteString(dir, fileName, sb.toString());
	}

	public static void Copy(String dirFrom, String fileFrom, String dirTo, String fileTo) throws IOException {
		write(dirTo, fileTo, readAll(open(dirFrom, fileFrom)));
	}
}
