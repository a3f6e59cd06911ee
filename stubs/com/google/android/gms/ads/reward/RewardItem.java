/* Stand-in for the ad SDK's reward (no ad service is here): what a rewarded ad grants. */
package com.google.android.gms.ads.reward;

public interface RewardItem {

    String getType();

    int getAmount();
}
