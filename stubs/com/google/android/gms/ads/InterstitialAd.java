// Stand-in for the ad service's InterstitialAd: the real ads library is not served here. It reaches
// no network: a load always succeeds on the main thread, and showing a loaded ad closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the real ads, loading never fails here and showing closes the ad at once.
 */
public class InterstitialAd {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onAdClosed();
			}
		});
	}
}
