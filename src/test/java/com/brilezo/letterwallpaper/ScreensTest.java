/*
 * Each test starts the main screen afresh through LaunchExample.launch and resets the static
 * letterChangeCount, which would otherwise carry over between tests. A screen is reached the way a
 * user reaches it: by clicking a main-screen button, or back for the exit screen. The test then
 * reads the intent the main screen started and builds that activity from it. Work posted to the
 * main looper only runs when idle() is called. That includes the interstitial's load and close
 * callbacks, so toasts and the closing of the main screen are checked after it.
 */
package com.brilezo.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.preference.ListPreference;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The letter chooser, the image-type chooser, the exit screen and the ads, each opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private WallpaperActivity main;

	@Before
	public void startMainScreen() {
		// Because the counter is static, changes made by an earlier test would otherwise shift
		// which letter change shows the interstitial.
		WallpaperActivity.letterChangeCount = 0;
		main = LaunchExample.launch();
	}

	private <T extends Activity> T open(int button, Class<T> screen) {
		// A button id of 0 stands for the back key, which opens the exit screen.
		if (button == 0)
			main.onBackPressed();
		else
			main.findViewById(button).performClick();
		// Robolectric only records the started intent, so the screen is built here from that same
		// intent.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Centre pixel of the view once drawn to a bitmap, so a row or banner can be compared with an
	 * expected colour.
	 */
	private static int colour(View view) {
		Bitmap bitmap = LaunchExample.draw(view);
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** Picks a letter in the chooser's list, as the user does. */
	private Prefs chooseLetter(int index) {
		Prefs prefs = open(R.id.choose_letter, Prefs.class);
		ListView list = prefs.getListView();
		// Clicking the first preference row opens the letter dialog that clickOnItem then uses.
		list.performItemClick(list.getChildAt(0), 0, 0);
		idle();
		// Dialog items are zero-based, so index 2 stores letter 3, which is C.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
		idle();
		return prefs;
	}

	@Test
	public void letterChooserStoresTheLetterAndShowsAnAdEverySecondChange() throws Exception {
		// Runs the load queued when the main screen started; the reset then drops its toast, so
		// only toasts caused by letter changes are counted.
		idle();
		ShadowToast.reset();
		// The chooser's ListPreference lp holds 26 entries, A to Z, whose values end at "26".
		ListPreference speed = open(R.id.choose_letter, Prefs.class).lp;
		assertEquals(26, speed.getEntries().length);
		assertEquals("A", speed.getEntries()[0]);
		assertEquals("Z", speed.getEntries()[25]);
		assertEquals("26", speed.getEntryValues()[25]);

		Prefs prefs = chooseLetter(2);
		assertEquals(3, PreferenceManager.getNo());
		assertTrue(prefs.isFinishing());
		// A newly created engine draws drawable c, so the stored number reaches the wallpaper
		// without restarting anything.
		assertEquals(MyWallpaperServiceTest.imageColour(R.drawable.c), LaunchExample.frame(LaunchExample.engine(), 4, 4).getPixel(1, 1));
		idle();
		// The first change shows no interstitial, so no ad toast appears.
		assertEquals(0, ShadowToast.shownToastCount());

		// The second change shows the interstitial; its close callback runs on the next idle and
		// leaves "Ad closed" as the last toast.
		chooseLetter(25);
		assertEquals(26, PreferenceManager.getNo());
		idle();
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast("Ad loaded"));
		assertEquals("Ad closed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void imageTypeChooserShowsAndStoresTheType() throws Exception {
		// Storing type 2 first proves that the screen checks its boxes from the stored type.
		PreferenceManager.setImageType(2);
		ChangeImageType screen = open(R.id.image_type, ChangeImageType.class);
		assertFalse(screen.checkBox1.isChecked());
		assertTrue(screen.checkBox2.isChecked());

		// Tapping layout_image selects type 1, and the frame then matches drawable a, the type 1
		// image for letter 1.
		screen.layout_image.performClick();
		assertEquals(1, PreferenceManager.getImageType());
		assertTrue(screen.isFinishing());
		assertEquals(MyWallpaperServiceTest.imageColour(R.drawable.a), LaunchExample.frame(LaunchExample.engine(), 4, 4).getPixel(1, 1));

		screen = open(R.id.image_type, ChangeImageType.class);
		assertTrue(screen.checkBox1.isChecked());
		// Tapping checkBox2 alone also stores its type and closes the screen.
		screen.checkBox2.performClick();
		assertEquals(2, PreferenceManager.getImageType());
		assertTrue(screen.isFinishing());

		screen.banner.performClick();
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("play.google.com", store.getData().getHost());
	}

	@Test
	public void exitScreenListsFiveAppsAndClosesOnNoOrBothOnYes() {
		ExitClass exit = open(0, ExitClass.class);
		ListView list = exit.List;
		assertEquals(5, list.getChildCount());
		for (int i = 0; i < 5; i++) {
			View row = list.getChildAt(i);
			// Each row's centre must show its image, and clicking the row starts a view of the url
			// entry with the same index.
			assertEquals(MyWallpaperServiceTest.imageColour(exit.mImageResources[i]), colour(row));
			row.performClick();
			assertEquals(exit.url[i], shadowOf(exit).getNextStartedActivity().getDataString());
		}
		// Passing row 0 as convertView checks that a reused row is rebound to row 4's image rather
		// than keeping row 0's.
		View recycled = exit.adapter.getView(4, list.getChildAt(0), list);
		assertEquals(MyWallpaperServiceTest.imageColour(exit.mImageResources[4]), colour(recycled));

		AdView ad = exit.adView;
		// The banner must be laid out with a size, and its non-transparent centre shows it was
		// loaded and painted.
		assertTrue(ad.isShown() && ad.getWidth() > 0 && ad.getHeight() > 0);
		assertTrue(Color.alpha(colour(ad)) > 0);

		// Back alone leaves the exit screen open; only No closes it.
		exit.onBackPressed();
		assertFalse(exit.isFinishing());
		exit.No.performClick();
		assertTrue(exit.isFinishing());

		exit = open(0, ExitClass.class);
		// Yes goes through the main screen's handler: message 111 sends 222 to the exit screen's
		// handler and finishes the main screen, but only once the looper is idled.
		exit.Yes.performClick();
		idle();
		assertTrue(exit.isFinishing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void sharedInterstitialLoadsShowsAndReloadsAfterClosing() {
		// Runs the load posted at startup, so the shared AppConstants.interstitial is loaded and
		// has toasted.
		idle();
		InterstitialAd first = AppConstants.interstitial;
		assertTrue(first.isLoaded());
		assertEquals("Ad loaded", ShadowToast.getTextOfLatestToast());

		// Opening the image-type screen shows the loaded interstitial, which clears isLoaded at
		// once, while its close callback waits for idle.
		open(R.id.image_type, ChangeImageType.class);
		assertFalse(first.isLoaded());
		idle();
		assertTrue(ShadowToast.showedToast("Ad closed"));
		// After closing, a different InterstitialAd instance replaces the shared one and loads,
		// which gives the third toast.
		assertNotSame(first, AppConstants.interstitial);
		assertTrue(AppConstants.interstitial.isLoaded());
		assertEquals(3, ShadowToast.shownToastCount());

		// The failure toast is checked by calling the listener directly with code 3.
		new ToastAdListener(main).onAdFailedToLoad(3);
		assertEquals("Ad failed to load: 3", ShadowToast.getTextOfLatestToast());
	}
}
