/*
 * Shows a web panel in a WebView and surrounds it with ads: a banner, a rewarded video and an
 * interstitial, all requested in onCreate. The activity is its own rewarded-video listener, so
 * each rewarded event pops a short toast. The resume, pause and destroy overrides forward to the
 * rewarded ad, so onCreate must have created it first. Back shows a loaded rewarded ad instead of
 * leaving; otherwise it shows a loaded interstitial and then handles back as usual.
 */
package dordevia.fiptech.vpn.panel;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends Activity implements
        RewardedVideoAdListener {
   
   /**
    * Created and loaded in onCreate; onBackPressed shows it only when it reports loaded.
    */
   private InterstitialAd mInterstitialAd;
   /**
    * Shared by the lifecycle overrides and onBackPressed, and set in onCreate, which runs before
    * any of them.
    */
   private RewardedVideoAd mRewardedVideoAd; 
   
   private WebView webview ; 
   private AdView mAdView;
    private  static final String Fiptech = new String(new byte[] { (byte) 70, (byte) 105, (byte) 112, (byte) 116, (byte) 101, (byte) 99, (byte) 104, (byte) 32, (byte) 86, (byte) 112, (byte) 110, (byte) 32, (byte) 80, (byte) 97, (byte) 110, (byte) 101, (byte) 108 });
   
    @Override
    public void onRewardedVideoAdLoaded() {
        Toast.makeText(this, "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewarded(RewardItem item) {
        // Shows the reward the SDK reports; a type "coins" with amount 10 gives " coins  amount:
        // 10".
        Toast.makeText(this, " " + item.getType() + "  amount: " + item.getAmount(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The SDK's error code is shown as its plain number.
        Toast.makeText(this, String.valueOf(errorCode), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResume() {
        // The rewarded ad is resumed before the activity's own resume, and pause and destroy below
        // follow the same pattern.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
    
    
   


    @Override
    protected void onCreate (Bundle savedInstanceState){
        ADRTLogCatReader.onContext(this, "com.aide.sample");
        
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.main);
        
        webview = findViewById (R.id.web);
        webview.setWebViewClient (new WebViewClient());
        // The panel page runs with JavaScript and DOM storage enabled, so its scripts and local
        // storage work in this view.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
     
        
        
        webview.loadUrl ("https://webpanel.example");
        
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before loadAd, so the load and failure callbacks already reach
        // this activity.
        mRewardedVideoAd.setRewardedVideoAdListener(this);        
         
         mRewardedVideoAd.loadAd("", new AdRequest.Builder().build());
         
         mInterstitialAd = new InterstitialAd(this);
       mInterstitialAd.setAdUnitId("");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        
        // This replaces the client set above, so from here on every failed page load reloads the
        // start page in the same view.
        webview.setWebViewClient(new ErrorWebViewClient()) ;
    }
    
    @Override
    public void onBackPressed() {
        // When a rewarded ad is ready, back only shows it and the activity stays open.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        } else{
            if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show(); 
            }
           // Runs whether or not an interstitial was shown, so the usual back handling still
           // happens.
           super.onBackPressed();
        }
        
    }

    // Reloads the start page whenever another page fails to load.
    class ErrorWebViewClient extends WebViewClient {
        
       private final MainActivity mainActivity = MainActivity.this;
        private TextView tex;
        
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error); 
            
            // Loads into the view that reported the error when any other page failed. A failed image
            // or script keeps its page, and a failed start page stays shown, so offline it is not
            // reloaded endlessly.
            String failed = request.getUrl().toString().replaceFirst("/$", "");
            if (request.isForMainFrame() && !failed.equals("https://webpanel.example")) {
                view.loadUrl("https://webpanel.example");
            }
   
           
            }
    }
    
    
}
