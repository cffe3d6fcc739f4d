package com.facebook.ads;

/** Stand-in for the ad service's SDK (no network): a banner's height in dp. */
public enum AdSize {
	BANNER_HEIGHT_50(50);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
