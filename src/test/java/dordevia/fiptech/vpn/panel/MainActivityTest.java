/*
 * Robolectric tests that build MainActivity through its full setup and check what it does on
 * launch, on back presses, on rewarded-ad callbacks, on WebView load errors and across lifecycle
 * steps. The ad classes are stubs that log each call under the tag "MobileAds", so adCalls reads
 * that log to see which ad methods ran and in what order. Toasts are read through ShadowToast, and
 * the WebView's loads and client through its shadow. Every test builds its own activity.
 */
package dordevia.fiptech.vpn.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Start page the activity is expected to load on launch and to return to after a main-frame
     * error.
     */
    private static final String PANEL = "https://webpanel.example";

    /**
     * One fixed host-lookup error shared by every simulated failure in the error test, so only the
     * request differs between calls.
     */
    private static final WebResourceError HOST_LOOKUP = new WebResourceError() {
        @Override
        public int getErrorCode() {
            return WebViewClient.ERROR_HOST_LOOKUP;
        }

        @Override
        public CharSequence getDescription() {
            return "host lookup failed";
        }
    };

    @Test
    public void launchOpensThePanelAndLoadsTheAds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        WebView web = activity.findViewById(R.id.web);
        assertEquals(PANEL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        assertTrue(shadowOf(web).getWebViewClient() instanceof MainActivity.ErrorWebViewClient);
        // These checks only ask whether the call was logged at some point during setup, not where
        // it falls in the order.
        assertTrue(adCalls().contains("AdView.loadAd"));
        assertTrue(adCalls().contains("InterstitialAd.loadAd"));
        // The rewarded stub calls its listener's loaded callback inside loadAd, so loading the
        // rewarded ad during setup already leaves this as the latest toast.
        assertEquals("onRewardedVideoAdLoaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheRewardedAdThenTheInterstitialAndLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // After setup the rewarded stub is loaded, so this press plays it through at once and its
        // fixed reward (type "reward", amount 1) reaches the toast as " reward  amount: 1", while
        // the activity stays open.
        activity.onBackPressed();
        assertTrue(ShadowToast.showedToast(" reward  amount: 1"));
        assertFalse(activity.isFinishing());

        // The first show used up the rewarded ad, so this press is expected to show the
        // interstitial, which the stub filled during setup, and to finish.
        activity.onBackPressed();
        assertTrue(adCalls().contains("InterstitialAd.show"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardedCallbacksShowTheirToasts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.onRewarded(new RewardItem() {
            @Override
            public String getType() {
                return "coins";
            }

            @Override
            public int getAmount() {
                return 5;
            }
        });
        // The toast is a space, the type, two spaces, "amount: " and the amount, as " coins
        // amount: 5" shows.
        assertEquals(" coins  amount: 5", ShadowToast.getTextOfLatestToast());

        // The error code is toasted as its bare decimal text.
        activity.onRewardedVideoAdFailedToLoad(3);
        assertEquals("3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestReloadsThePanelInThatView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Moves the view off the panel, so the reload below shows up as a change of the last
        // loaded URL.
        web.loadUrl("https://other.example/page");

        // A main-frame failure on another page must send this same view back to PANEL.
        client.onReceivedError(web, request("https://other.example/page", true), HOST_LOOKUP);
        assertEquals(PANEL, shadowOf(web).getLastLoadedUrl());

        // A failed image keeps its page, and a failed start page (offline) is not reloaded again.
        WebView other = new WebView(activity);
        client.onReceivedError(other, request("https://other.example/logo.png", false), HOST_LOOKUP);
        // This URL is PANEL with a trailing slash, and it is still treated as the start page.
        client.onReceivedError(other, request(PANEL + "/", true), HOST_LOOKUP);
        // A new WebView has loaded nothing, so null proves that neither error caused a load in it.
        assertNull(shadowOf(other).getLastLoadedUrl());
    }

    @Test
    public void lifecyclePassesOnToTheRewardedAd() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the ad calls logged during setup, so only the lifecycle calls are compared.
        ShadowLog.clear();

        controller.pause().resume().pause().stop().destroy();

        // The stop step has no entry in this exact list, so it must not reach the rewarded ad,
        // while destroy maps to its destroy.
        assertEquals(Arrays.asList("RewardedVideoAd.pause", "RewardedVideoAd.resume",
                "RewardedVideoAd.pause", "RewardedVideoAd.destroy"), adCalls());
    }

    /**
     * Fake request whose URL and main-frame flag come from the caller; it is always a GET without
     * redirect, gesture or headers.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return mainFrame;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * Messages of every line logged under "MobileAds", in the order they were written.
     */
    private static List<String> adCalls() {
        return ShadowLog.getLogsForTag("MobileAds").stream().map(item -> item.msg)
                .collect(Collectors.toList());
    }
}
