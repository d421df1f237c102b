/*
 * Shows the settings screen from R.xml.prefs. A change to the list preference keyed "speed" is
 * stored as the letter number in PreferenceManager. A static counter in WallpaperActivity counts
 * these changes: every second change loads an interstitial ad and closes the screen once the ad is
 * closed or fails, and any other change closes it at once.
 */
package com.brilezo.letterwallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Prefs extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	public ListPreference lp,lp1;

	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);

		lp=(ListPreference) this.findPreference("speed");

		// Returning true from this listener also lets the ListPreference save the new value.
		lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {

				Log.e("APp","new value is:"+newValue.toString());
				// The chosen entry value must be an integer string. For example, "5" stores 5,
				// which the wallpaper draws as e; other text makes parseInt throw
				// NumberFormatException.
				PreferenceManager.setNo(Integer.parseInt(newValue.toString()));

				WallpaperActivity.letterChangeCount=WallpaperActivity.letterChangeCount+1;

				// Show an interstitial on every second change
				if(WallpaperActivity.letterChangeCount==2) {
					WallpaperActivity.letterChangeCount=0;

					initAdMob(getResources().getString(R.string.interstitial_full_screen));

				}
				// With an ad on its way, this screen closes once the ad is closed or fails to load.
				else
					finish();
				return true;


			}
		});

	}






	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
										  String key) {

	}

	@SuppressWarnings("deprecation")
	void initAdMob(String interstitial_unit_id) {
		// A new ad object is built on each qualifying change. The listener set below drives what
		// happens after the load.
		interstitial = new InterstitialAd(Prefs.this);


		interstitial.setAdUnitId(interstitial_unit_id);
		interstitial.loadAd(new AdRequest.Builder().build());

		// Create ad listener
		interstitial.setAdListener(new ToastAdListener(Prefs.this) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Shows the ad as soon as it has loaded.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				finish();
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				finish();
			}
		});
	}
	/**
	 * Writes a string into the default shared preferences, the store this preference screen saves
	 * into, and commits synchronously.
	 */
	public void setPreference(String key, String value) {

		SharedPreferences setting = android.preference.PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = setting.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Returns def when the key curr is absent.
	 */
	public String getPreference(String curr, String def) {


		SharedPreferences setting = android.preference.PreferenceManager.getDefaultSharedPreferences(this);
		return setting.getString(curr, def);
	}


}
