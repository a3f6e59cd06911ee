/* Stand-in for the ad SDK's entry point (no ad service is here). Every stand-in call of the ad SDK
 * writes one line under the tag "MobileAds", so that a run shows what the app asked of the ad service. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        Log.i("MobileAds", "MobileAds.getRewardedVideoAdInstance");
        // A new ad per call; the SDK returns a singleton.
        return new RewardedVideoAd();
    }
}
