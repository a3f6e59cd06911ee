/* Stand-in for the ad SDK's interstitial ad (no ad network is here): an ad fills at once when
 * loaded, and showing it uses it up. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        Log.i("MobileAds", "InterstitialAd.setAdUnitId");
    }

    /**
     * Loads even without an ad unit ID, where the SDK throws.
     */
    public void loadAd(AdRequest request) {
        Log.i("MobileAds", "InterstitialAd.loadAd");
        loaded = true;
    }

    public boolean isLoaded() {
        Log.i("MobileAds", "InterstitialAd.isLoaded");
        return loaded;
    }

    public void show() {
        Log.i("MobileAds", "InterstitialAd.show");
        loaded = false;
    }
}
