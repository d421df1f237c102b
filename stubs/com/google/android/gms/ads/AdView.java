// Stand-in for the ad service's banner AdView: the real ads library is not served here. It reaches
// no network; a loaded ad is a plain coloured placeholder area.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unlike the real banner, this fetches nothing and only paints a fixed colour.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(0xFF90A4AE);
	}
}
