package com.brilezo.letterwallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppConstants
{
	public static final String APP_FOLDER = "PhotoEditorPro007";

	/**
	 * Holds one shared interstitial; each call replaces it, and screens show it only when it is
	 * non-null and loaded.
	 */
	public static InterstitialAd interstitial;
	public static final String SELECTED_PHOTO = "SELECTED_PHOTO";
	public static void initAdMob(String id,final Context context) {

		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(id);
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new ToastAdListener(context){
			@Override
			public void onAdLoaded() {

				// Called when the InterstitialAd has loaded.
				super.onAdLoaded();

			}

			@Override
			public void onAdFailedToLoad(int i) {
				// Called when the ad fails to load.
				super.onAdFailedToLoad(i);
			}

			@Override
			public void onAdClosed() {
				// Once the ad is closed, load a fresh interstitial for next time.
				super.onAdClosed();
				// Reloads with the string resource id, not the id passed in, so every later ad
				// uses that resource's unit.
				initAdMob(context.getResources().getString(R.string.interstitial_full_screen),context);
			}
		});
	}
}
