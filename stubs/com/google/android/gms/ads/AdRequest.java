// Stand-in for the ad service's AdRequest: the real ads library is not served here. It reaches no network.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
