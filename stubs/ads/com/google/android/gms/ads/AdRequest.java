package com.google.android.gms.ads;

/**
 * Stand-in for the part of Google's Mobile Ads SDK that ExamsListActivity calls (the SDK is not
 * served here): no network and no ad content. An ad request; it carries nothing.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
