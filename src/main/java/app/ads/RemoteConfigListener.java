/*
 * Runs when the remote config fetch task for Splash_Activity completes. On success it activates
 * the fetched config if it differs from the active one, then sets remoteConfigLoaded. It copies
 * the timing values into static fields on Splash_Activity and the ad settings into VpnGlob, and
 * logs each value. It then calls InterstitialAdManager.initInterstitial and logs a success event.
 * On failure it only logs a separate analytics event.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.dalvobex.blurimagebackground.Activity.Splash_Activity;
import com.dalvobex.blurimagebackground.Api.VpnGlob;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RemoteConfigListener implements OnCompleteListener<Void> {
    public final Splash_Activity activity;

    public RemoteConfigListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Bundle params = new Bundle();

        if (task.isSuccessful()) {
            // Activate the fetched config when it differs from the active one
            c.d.c.v.d_2 config = activity.remoteConfig;
            c.d.c.v.n.f_2 fetched = config.c.c();
            if (fetched != null) {
                c.d.c.v.n.f_2 active = config.d.c();
                // Activation happens when there is no active config yet, or when the c field of
                // the fetched and active configs differ; equal values leave the active config as
                // it is.
                if (active == null || !fetched.c.equals(active.c)) {
                    c.d.c.v.n.e_2 activeCache = config.d;
                    synchronized (activeCache) {
                        // The cache's c_4 is replaced under the cache's own lock, and then
                        // e(fetched, false) is chained with a_2 on config.b.
                        activeCache.c_4 = Tasks.forResult(fetched);
                    }
                    activeCache.e(fetched, false).onSuccessTask(config.b, new c.d.c.v.a_2(config));
                }
            }
            // remoteConfigLoaded is set after any successful fetch, even when nothing new was
            // activated.
            activity.remoteConfigLoaded = true;

            // Each value is turned into a string and parsed; a blank or non-numeric value keeps
            // the field's earlier value.
            Splash_Activity.cooldownMillis = parseInt(activity.remoteConfig.a("ginter_CountDownTimer") + "", Splash_Activity.cooldownMillis);
            // For example, a value of "5" gives 5, but " 5" with a space throws inside
            // Integer.parseInt, so maxInterAdsShow keeps its previous value.
            Splash_Activity.maxInterAdsShow = parseInt(activity.remoteConfig.a("ginter_max_inter_ads_show") + "", Splash_Activity.maxInterAdsShow);
            Splash_Activity.gapBetweenTwoInter = parseInt(activity.remoteConfig.a("ginter_gapbetweentwointer") + "", Splash_Activity.gapBetweenTwoInter);
            // The flag is inverted: "true" in any letter case gives false, and any other text
            // gives true.
            Splash_Activity.firstAdShown = !Boolean.parseBoolean(activity.remoteConfig.a("firsttime_adsopen") + "");
            // Appending "" turns every value into a String, so a null value is stored as the text
            // "null", not as null.
            VpnGlob.AppOpen_Ad = activity.remoteConfig.a("AppOpen_Ad") + "";
            VpnGlob.google_intrestial = activity.remoteConfig.a("google_intrestial") + "";
            VpnGlob.google_native = activity.remoteConfig.a("google_native") + "";
            VpnGlob.google_native_banner = activity.remoteConfig.a("google_native_banner") + "";
            VpnGlob.google_banner = activity.remoteConfig.a("google_banner") + "";
            VpnGlob.fb_intertitial = activity.remoteConfig.a("fb_intertitial") + "";
            VpnGlob.fb_native = activity.remoteConfig.a("fb_native") + "";
            VpnGlob.fb_native_banner = activity.remoteConfig.a("fb_native_banner") + "";

            Log.e("fi----", "ginter_CountDownTimer____ " + activity.remoteConfig.a("ginter_CountDownTimer"));
            Log.e("fi----", "ginter_max_inter_ads_show____ " + activity.remoteConfig.a("ginter_max_inter_ads_show"));
            Log.e("fi----", "ginter_gapbetweentwointer____ " + activity.remoteConfig.a("ginter_gapbetweentwointer"));
            Log.e("fi----", "firsttime_adsopen---- " + activity.remoteConfig.a("firsttime_adsopen"));
            Log.e("fi----", "AppOpen_Ad---   " + activity.remoteConfig.a("AppOpen_Ad"));
            Log.e("fi----", "google_intrestial---   " + activity.remoteConfig.a("google_intrestial"));
            Log.e("fi----", "google_native---   " + activity.remoteConfig.a("google_native"));
            Log.e("fi----", "google_native_banner---   " + activity.remoteConfig.a("google_native_banner"));
            Log.e("fi----", "google_banner---   " + activity.remoteConfig.a("google_banner"));
            Log.e("fi----", "fb_native---   " + activity.remoteConfig.a("fb_native"));
            Log.e("fi----", "fb_intertitial---   " + activity.remoteConfig.a("fb_intertitial"));
            Log.e("fi----", "fb_native_banner---   " + activity.remoteConfig.a("fb_native_banner"));

            // Called only after all the settings above have been assigned.
            InterstitialAdManager.initInterstitial(activity);

            activity.analytics.logEvent("Splash__LoadRemoteConfig_isSuccessful", params);

        } else {
            activity.analytics.logEvent("Splash__LoadRemoteConfig__else", params);
        }
    }

    /**
     * Returns earlier whenever Integer.parseInt throws NumberFormatException. The callers always
     * pass a concatenated String, so the value here is never null.
     */
    static int parseInt(String value, int earlier) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return earlier;
        }
    }
}
