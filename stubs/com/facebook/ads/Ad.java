package com.facebook.ads;

/** Stand-in for the ad service's SDK (no network): an ad that a listener is told about. */
public interface Ad {
}
