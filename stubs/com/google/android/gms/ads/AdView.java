/* Stand-in for the ad SDK's banner view (no ad service is here): an empty view that logs its request. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("MobileAds", "AdView.loadAd");
    }
}
