package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import c.d.b.b.a.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.m;

import com.dalvobex.blurimagebackground.Activity.AppOpenManager;
import com.dalvobex.blurimagebackground.Activity.Splash_Activity;
import com.dalvobex.blurimagebackground.Api.VpnGlob;

/**
 * Static state shared with the Splash_Activity counters. Only one ad object is held at a time, and
 * each init replaces it.
 */
public class InterstitialAdManager {
    public static m interstitialAd;
    public static boolean adRetryPending = false;

    public static void showInterstitial(Activity activity) {
        Log.d("googleinter---", "req");

        // firstAdShown stays false until h() runs or the remote config marks the first show as
        // used, so until then every request goes straight through without counting.
        if (!Splash_Activity.firstAdShown) {
            Log.d("googleinter---", "adclick_firsttime");
            if (interstitialAd != null) {
                interstitialAd.e();
            } else if (isNetworkAvailable(activity) && adRetryPending) {
                initInterstitial(activity);
            }
        } else {
            Splash_Activity.requestsSinceShow++;
            Log.d("googleinter---", "adclick_---" + Splash_Activity.requestsSinceShow);

            if (interstitialAd != null) {
                // Example with gapBetweenTwoInter 3: the fourth request after a reset qualifies, but
                // only if inCooldown is false and interShowCount has not reached maxInterAdsShow.
                boolean shouldShowAd = !Splash_Activity.inCooldown &&
                        Splash_Activity.requestsSinceShow > Splash_Activity.gapBetweenTwoInter &&
                        Splash_Activity.interShowCount != Splash_Activity.maxInterAdsShow;

                if (shouldShowAd) {
                    // The counter resets only when an ad qualifies, so skipped requests keep
                    // accumulating.
                    Splash_Activity.requestsSinceShow = 0;
                }

                Log.e("AdsShowornot", "..............." + shouldShowAd + "..........:");

                if (shouldShowAd) {
                    interstitialAd.e();
                }
            } else if (isNetworkAvailable(activity) && adRetryPending) {
                initInterstitial(activity);
            }
        }
    }

    public static void initInterstitial(Activity activity) {
        // No new object is created once interShowCount equals maxInterAdsShow.
        if (Splash_Activity.interShowCount == Splash_Activity.maxInterAdsShow) {
            Log.d("googleinter---", "return init");
            return;
        }
        Log.d("i----", "init");

        interstitialAd = new m(activity);
        interstitialAd.c(VpnGlob.google_intrestial);
        e_2 adRequest = new e_2.a_2().a();
        interstitialAd.a(adRequest);
        interstitialAd.b(new c_2() {
            @Override
            public void b() {
                Log.d("i----", "close");
                VpnGlob.g_fb_ads_load = false;
                Log.d("googleinter---", "ad closed");
                Log.d("googleinter---", "timer start");
                // inCooldown stays true for cooldownMillis, which blocks shouldShowAd until
                // AdCooldownTimer.onFinish clears it.
                Splash_Activity.inCooldown = true;
                AppOpenManager.isShowingAd = false;
                new AdCooldownTimer(Splash_Activity.cooldownMillis, 1000).start();
            }

            @Override
            public void c(int i) {
                // Setting this to null lets the next showInterstitial call reach the retry branch.
                interstitialAd = null;
                Log.d("i----", "faild---" + i);
                adRetryPending = true;
            }

            @Override
            public void g() {
                Log.d("i----", "loaded");
                adRetryPending = false;
            }

            @Override
            public void h() {
                Splash_Activity.firstAdShown = true;
                Splash_Activity.interShowCount++;
                VpnGlob.g_fb_ads_load = true;
                AppOpenManager.isShowingAd = true;
                Log.d("googleinter---", "ad show");
                // A fresh object is prepared right after h(). Each pass also raises interShowCount
                // toward maxInterAdsShow.
                initInterstitial(activity);
            }
        });
    }



    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as no connection.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
