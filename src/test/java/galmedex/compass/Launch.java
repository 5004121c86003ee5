/*
 * Runs the app's start as a test or as a plain program: main runs it through JUnitCore, prints any
 * failure traces and exits 0 on success, 1 otherwise. The test launches main on a 360 by 640 dp
 * xxhdpi screen, where native graphics make views draw real pixels, prints the visible non-empty
 * texts and saves the window as a PNG.
 */
package galmedex.compass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's start under Robolectric: launches main on a phone-sized screen, prints what it shows, saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(Launch.class);
		r.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		main m = AppHost.launch();
		// Three more seconds of looper time let the delayed startup work finish before the screen
		// is read.
		AppHost.idle(3000);
		System.out.println("Main screen:");
		for (TextView t : AppHost.texts(m))
			if (t.getVisibility() == View.VISIBLE && t.getText().length() > 0)
				System.out.println("  " + t.getText());
		View root = m.getWindow().getDecorView();
		// The bitmap takes the decor view's size after layout, so the picture covers the whole
		// window.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// A relative path, so the file lands under target in the working directory; PNG is
		// lossless, so the quality of 100 has no effect.
		File out = new File("target/main-screen.png");
		try (FileOutputStream f = new FileOutputStream(out)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, f);
		}
		System.out.println("Screenshot: " + out.getAbsolutePath());
	}
}
