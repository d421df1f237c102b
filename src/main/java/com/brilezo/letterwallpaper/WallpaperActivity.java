package com.brilezo.letterwallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Main screen: sets the live wallpaper and opens the letter and image-type choosers; back opens
 * the exit screen.
 */
public class WallpaperActivity extends Activity implements View.OnClickListener {

	/**
	 * Counts letter changes in Prefs, which shows an interstitial on every second one.
	 */
	public static int letterChangeCount;

	/**
	 * Message 111, sent by the exit screen's Yes, closes the exit screen and this one.
	 */
	public static Handler handler;

	View setWallpaper, chooseLetter, imageType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setWallpaper = findViewById(R.id.set_wallpaper);
		chooseLetter = findViewById(R.id.choose_letter);
		imageType = findViewById(R.id.image_type);
		setWallpaper.setOnClickListener(this);
		chooseLetter.setOnClickListener(this);
		imageType.setOnClickListener(this);

		// Loads the shared interstitial that the letter chooser and the image-type chooser show;
		// its load gives the "Ad loaded" toast.
		AppConstants.initAdMob(getString(R.string.interstitial_full_screen), this);

		// Replaced on each onCreate, so the static field always points at the latest main screen.
		handler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				// Closes the exit screen first with message 222, if it has a handler, then closes
				// this screen.
				if (msg.what == 111) {
					if (ExitClass.handler != null)
						ExitClass.handler.sendEmptyMessage(222);
					finish();
				}
				// Returning false passes the message on to Handler.handleMessage, which does
				// nothing by default.
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v == setWallpaper) {
			Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(this, MyWallpaperService.class));
			startActivity(intent);
		} else if (v == chooseLetter) {
			startActivity(new Intent(this, Prefs.class));
		} else if (v == imageType) {
			startActivity(new Intent(this, ChangeImageType.class));
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not finish this screen; only message 111 does.
		startActivity(new Intent(this, ExitClass.class));
	}
}
