/*
 * Checks the interstitial pacing rules by calling the show request over and over on a plain
 * activity. The main looper is drained after each call so that queued load and show callbacks run
 * before the shown count is read. A cooldown is ended by moving the looper's fake clock forward by
 * the configured milliseconds.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dalvobex.blurimagebackground.Activity.Splash_Activity;
import com.dalvobex.blurimagebackground.Api.VpnGlob;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.ads.InterstitialAdManager;

@RunWith(AppTestRunner.class)
public class InterstitialTest {
    private Activity activity;

    /**
     * All pacing state lives in static fields shared across tests, so every field is reset here;
     * otherwise one test's counts or cooldown would leak into the next. With these values an ad
     * shows on every third request, at most 3 are shown, and the cooldown lasts 30 s.
     */
    @Before
    public void setUp() {
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.adRetryPending = false;
        Splash_Activity.firstAdShown = false;
        Splash_Activity.inCooldown = false;
        Splash_Activity.requestsSinceShow = 0;
        Splash_Activity.interShowCount = 0;
        Splash_Activity.gapBetweenTwoInter = 2;
        Splash_Activity.maxInterAdsShow = 3;
        Splash_Activity.cooldownMillis = 30000;
        VpnGlob.google_intrestial = "inter";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** One request; returns the number of ads shown so far. */
    private int request() {
        InterstitialAdManager.showInterstitial(activity);
        // Runs the callbacks this request queued, so the returned count already includes any ad it
        // showed.
        ShadowLooper.idleMainLooper();
        return Splash_Activity.interShowCount;
    }

    private void cooldownEnds() {
        // Advances fake time by exactly cooldownMillis, so tasks delayed for that span fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash_Activity.cooldownMillis));
    }

    @Test
    public void pacing() {
        InterstitialAdManager.initInterstitial(activity);
        ShadowLooper.idleMainLooper();
        // The first request after init shows an ad at once and resets requestsSinceShow to 0.
        assertEquals(1, request());
        assertEquals(0, Splash_Activity.requestsSinceShow);
        cooldownEnds();
        // With gapBetweenTwoInter at 2, the first two requests after the cooldown show nothing and
        // the third shows ad number 2.
        assertEquals(1, request());
        assertEquals(1, request());
        assertEquals(2, request());
        // A new cooldown begins right after that show, so these requests add nothing.
        for (int i = 0; i < 3; i++) {
            assertEquals(2, request());
        }
        cooldownEnds();
        // Once the cooldown has passed, the third ad shows.
        assertEquals(3, request());
        cooldownEnds();
        // maxInterAdsShow is 3 and has been reached, so no ad shows even after another cooldown.
        for (int i = 0; i < 4; i++) {
            assertEquals(3, request());
        }
    }

    @Test
    public void failedLoadIsRetriedOnNextRequestWhenOnline() {
        // The test expects the initial load with this unit id to end with no ad.
        VpnGlob.google_intrestial = "";
        InterstitialAdManager.initInterstitial(activity);
        ShadowLooper.idleMainLooper();
        assertNull(InterstitialAdManager.interstitialAd);
        VpnGlob.google_intrestial = "inter";
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // While there is no active network, a request must not load an ad.
        shadowOf(cm).setActiveNetworkInfo(null);
        request();
        assertNull(InterstitialAdManager.interstitialAd);
        // Back online, the next request retries the load and clears the pending-retry flag. The
        // request after that then shows the ad.
        shadowOf(cm).setActiveNetworkInfo(online);
        request();
        assertFalse(InterstitialAdManager.adRetryPending);
        assertEquals(1, request());
    }
}
