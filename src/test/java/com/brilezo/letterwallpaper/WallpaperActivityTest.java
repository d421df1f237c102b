/*
 * Checks the main screen's wiring. Each button and the back key must start the expected screen,
 * and set-wallpaper must open the live-wallpaper chooser with MyWallpaperService preselected.
 * Message 111 on the static handler must finish the activity. Started activities are recorded by
 * Robolectric and read back in click order with getNextStartedActivity.
 */
package com.brilezo.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

	@Test
	public void mainScreenStartsEachScreenAndExitsOn111() {
		WallpaperActivity activity = LaunchExample.launch();

		activity.findViewById(R.id.set_wallpaper).performClick();
		Intent set = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.getAction());
		assertEquals(new ComponentName(activity, MyWallpaperService.class),
				set.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		activity.findViewById(R.id.choose_letter).performClick();
		assertEquals(Prefs.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.image_type).performClick();
		assertEquals(ChangeImageType.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.onBackPressed();
		assertEquals(ExitClass.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// The handler is static and replaced by each onCreate, so here it belongs to the activity
		// launched above; the message is handled only when the main looper is idled.
		WallpaperActivity.handler.sendEmptyMessage(111);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
