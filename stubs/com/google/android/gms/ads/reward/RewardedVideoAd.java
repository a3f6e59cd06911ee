/* Stand-in for the ad SDK's rewarded ad (no ad network is here): an ad fills at once when loaded,
 * and showing it plays it through, rewarding the watcher, and uses it up. */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        Log.i("MobileAds", "RewardedVideoAd.setRewardedVideoAdListener");
        this.listener = listener;
    }

    /**
     * Never fails to load, so onRewardedVideoAdFailedToLoad is never called here.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        Log.i("MobileAds", "RewardedVideoAd.loadAd");
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        Log.i("MobileAds", "RewardedVideoAd.isLoaded");
        return loaded;
    }

    public void show() {
        Log.i("MobileAds", "RewardedVideoAd.show");
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            // A fixed reward of type "reward" and amount 1, where the SDK grants what the ad unit
            // is set up to give.
            listener.onRewarded(new RewardItem() {
                @Override
                public String getType() {
                    return "reward";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            });
            listener.onRewardedVideoAdClosed();
        }
    }

    public void resume(Context context) {
        Log.i("MobileAds", "RewardedVideoAd.resume");
    }

    public void pause(Context context) {
        Log.i("MobileAds", "RewardedVideoAd.pause");
    }

    public void destroy(Context context) {
        Log.i("MobileAds", "RewardedVideoAd.destroy");
    }
}
