// Stand-in for the ads SDK's InterstitialAd, which no registry serves. It uses no network: loadAd
// loads a blank placeholder ad at once, and show logs the ad unit id instead of covering the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		Log.i("InterstitialAd", "Interstitial shown: " + adUnitId);
		if (adListener != null) {
			adListener.onAdOpened();
		}
	}
}
