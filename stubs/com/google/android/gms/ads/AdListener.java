// Stand-in for the Google Mobile Ads listener (an ad service, not rebuilt here): callbacks that the
// app overrides. With no ad server none of them is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
