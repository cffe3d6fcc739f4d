/*
 * Builds MainActivity through create, start and resume with Robolectric, reads its title and the
 * URL its WebView last loaded from the WebView's shadow, and renders the window's decor view into
 * bitmaps saved as PNG. Native graphics mode is set so that draw() paints real pixels into those
 * bitmaps.
 */
package com.jalsaVex.kas;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android's launcher would (README: mvn -q test -Dtest=Launcher), prints its title
 * and page, and writes the window to target/start.png and, with the drawer open, target/drawer.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws IOException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Title: " + activity.getTitle());
		System.out.println("Page: " + shadowOf((WebView) activity.findViewById(R.id.webview1)).getLastLoadedUrl());
		View window = activity.getWindow().getDecorView();
		screenshot(window, "target/start.png");
		((DrawerLayout) activity.findViewById(R.id._drawer)).openDrawer(GravityCompat.START, false);
		// Runs the main looper's pending work, including the layout that opening the drawer
		// requests, so the second image shows the drawer open.
		shadowOf(Looper.getMainLooper()).idle();
		screenshot(window, "target/drawer.png");
	}

	private static void screenshot(View window, String file) throws IOException {
		// The bitmap is sized to the laid-out window; a zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The target folder must already exist, or FileOutputStream throws; try-with-resources
		// closes the file even when compress fails.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file);
	}
}
