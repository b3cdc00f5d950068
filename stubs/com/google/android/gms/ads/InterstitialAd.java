// Stand-in for the Google Mobile Ads API, which can't be had here: there is no ad server, so no
// interstitial ever loads and isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * The body is empty here, while the real show() displays the ad full-screen.
     */
    public void show() {
    }
}
