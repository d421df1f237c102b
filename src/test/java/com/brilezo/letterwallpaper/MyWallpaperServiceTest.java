/*
 * Robolectric tests of MyWallpaperService. They check that the manifest registers exactly one
 * wallpaper service, guarded by BIND_WALLPAPER, with Prefs as its settings screen. They check that
 * a frame drawn through LaunchExample's engine shows the image for the letter and type stored
 * through PreferenceManager. They also check that the engine schedules its redraws on the main
 * looper at the stored speed while visible, and stops when hidden or destroyed. Image matches are
 * judged by comparing one sampled pixel of the frame with one pixel of the decoded drawable.
 */
package com.brilezo.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperServiceTest {

	@Test
	public void registeredAsLiveWallpaperWithPrefsAsItsSettings() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
		assertEquals(1, services.size());
		assertEquals(Manifest.permission.BIND_WALLPAPER, services.get(0).serviceInfo.permission);
		WallpaperInfo info = new WallpaperInfo(context, services.get(0));
		assertEquals(MyWallpaperService.class.getName(), info.getServiceName());
		assertEquals(Prefs.class.getName(), info.getSettingsActivity());
	}

	/**
	 * Stores the letter number and type, then draws a 40 by 60 frame with a new engine. It
	 * requires the top-left and bottom-right corners to have the same colour, and returns the
	 * centre pixel at (20, 30).
	 */
	private static int frameColour(int letter, int type) throws Exception {
		PreferenceManager.setNo(letter);
		PreferenceManager.setImageType(type);
		Bitmap frame = LaunchExample.frame(LaunchExample.engine(), 40, 60);
		assertEquals(frame.getPixel(0, 0), frame.getPixel(39, 59));
		return frame.getPixel(20, 30);
	}

	/**
	 * Top-left pixel of the decoded drawable, which the tests compare against sampled frame and
	 * row pixels.
	 */
	static int imageColour(int drawable) {
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
	}

	@Test
	public void frameIsTheChosenLetterInTheChosenType() throws Exception {
		// Letter numbers count from 1, so 2 picks b and 26 picks z; type 1 picks the plain
		// drawable and type 2 the one whose name ends in 1.
		assertEquals(imageColour(R.drawable.b), frameColour(2, 1));
		assertEquals(imageColour(R.drawable.b1), frameColour(2, 2));
		assertEquals(imageColour(R.drawable.z), frameColour(26, 1));
		assertEquals(imageColour(R.drawable.z1), frameColour(26, 2));
	}

	@Test
	public void numberOutsideTheLettersDrawsNothing() throws Exception {
		// 0 and 27 lie just outside 1 to 26, so the frame keeps the black that the frame helper
		// painted before drawBG.
		assertEquals(Color.BLACK, frameColour(0, 1));
		assertEquals(Color.BLACK, frameColour(27, 1));
	}

	/**
	 * Milliseconds from now until the main looper's next scheduled task; a next time of 0 is
	 * treated as no task and returned as -1.
	 */
	private static long nextFrameDelay() {
		long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
		return next == 0 ? -1 : next - SystemClock.uptimeMillis();
	}

	@Test
	public void drawsEverySpeedMillisecondsWhileVisible() {
		WallpaperService.Engine engine = LaunchExample.engine();
		// Drains the tasks queued while the service and engine were set up, so the delays below
		// measure only what visibility changes schedule.
		shadowOf(Looper.getMainLooper()).idle();

		engine.onVisibilityChanged(true);
		// 100 ms is the delay when no speed preference has been stored.
		assertEquals(100, nextFrameDelay());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// After one frame runs, the next one is queued again at the same delay, so drawing repeats
		// on its own.
		assertEquals(100, nextFrameDelay());
		engine.onVisibilityChanged(false);
		assertEquals(-1, nextFrameDelay());

		// The speed is stored as a string. commit writes it at once, so the next visibility change
		// reads 250.
		RuntimeEnvironment.getApplication().getSharedPreferences(MyWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putString("speed", "250").commit();
		engine.onVisibilityChanged(true);
		assertEquals(250, nextFrameDelay());
		engine.onDestroy();
		assertEquals(-1, nextFrameDelay());
	}
}
