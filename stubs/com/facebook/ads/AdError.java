package com.facebook.ads;

/** Stand-in for the ad service's SDK (no network): an error that a listener may be told about. */
public class AdError {
}
