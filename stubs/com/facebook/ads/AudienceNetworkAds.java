package com.facebook.ads;

import android.content.Context;

/** Stand-in for the ad service's SDK (no network): there is no service to set up. */
public class AudienceNetworkAds {

	public static void initialize(Context context) {
	}
}
