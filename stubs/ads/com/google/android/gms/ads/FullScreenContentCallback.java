package com.google.android.gms.ads;

/**
 * Stand-in for the part of Google's Mobile Ads SDK that ExamsListActivity calls (the SDK is not
 * served here): no network and no ad content. Told what happens to a shown ad.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
