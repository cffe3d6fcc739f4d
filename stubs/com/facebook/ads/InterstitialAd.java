package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's SDK (no network): loadAd() makes an ad ready at once; show() uses
 * it up, logs that it was shown and, as it shows nothing, tells the listener it was displayed and
 * dismissed.
 */
public class InterstitialAd implements Ad {

	private final String placementId;
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * onAdLoaded fires before this returns; the real SDK reports it later, after a network load.
	 */
	public void loadAd() {
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded(this);
		}
	}

	/** Drops the ready ad and the listener, so nothing calls back into the caller after this. */
	public void destroy() {
		loaded = false;
		listener = null;
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		Log.i("InterstitialAd", "Interstitial shown: " + placementId);
		if (listener != null) {
			listener.onInterstitialDisplayed(this);
			listener.onInterstitialDismissed(this);
		}
		return true;
	}
}
