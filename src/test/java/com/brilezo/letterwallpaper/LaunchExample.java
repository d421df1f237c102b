package com.brilezo.letterwallpaper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.FileOutputStream;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone does, under Robolectric: the main screen from the launcher intent,
 * and the wallpaper engine that the system creates when it binds MyWallpaperService. Saves the main
 * screen and one wallpaper frame as PNG files under target/. Not part of the test run:
 * mvn -q test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

	@Test
	public void start() throws Exception {
		WallpaperActivity activity = launch();
		View screen = activity.getWindow().getDecorView();
		save(draw(screen), "target/main_screen.png");

		// Uses the display size so the saved frame matches a full-screen wallpaper.
		DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
		save(frame(engine(), display.widthPixels, display.heightPixels), "target/wallpaper_frame.png");
	}

	/** The main screen, started from the launcher intent. */
	static WallpaperActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		// Fails if the manifest's launcher activity is not WallpaperActivity.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(WallpaperActivity.class.getName(), launcher.getComponent().getClassName());
		// setup() runs create, start and resume and makes the window visible, so the decor view
		// has a size to draw.
		return Robolectric.buildActivity(WallpaperActivity.class, launcher).setup().get();
	}

	/** The engine that the wallpaper service creates when the system binds it. */
	static WallpaperService.Engine engine() {
		// setupService runs the service's onCreate before the engine is made.
		return Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
	}

	/** One frame as the engine's draw() paints it: black, then drawBG, here onto a bitmap. */
	static Bitmap frame(WallpaperService.Engine engine, int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.BLACK);
		// Looked up on the engine's own class, so drawBG must be declared there, not inherited; no
		// surface or frame timer is involved.
		Method drawBG = engine.getClass().getDeclaredMethod("drawBG", Canvas.class);
		drawBG.setAccessible(true);
		drawBG.invoke(engine, canvas);
		return bitmap;
	}

	static Bitmap draw(View view) {
		// The view must already be laid out: a width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	private static void save(Bitmap bitmap, String path) throws Exception {
		// The target folder must already exist; PNG is lossless, so the quality of 100 is ignored.
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + path);
	}
}
