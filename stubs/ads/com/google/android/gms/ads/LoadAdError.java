package com.google.android.gms.ads;

/**
 * Stand-in for the part of Google's Mobile Ads SDK that ExamsListActivity calls (the SDK is not
 * served here): no network and no ad content. An error reported when an ad fails to load; this stand-in never fails.
 */
public class LoadAdError extends AdError {
}
