/*
 * Keeps at most one app-open ad in the static appOpenAd field and tries to show it each time the
 * whole process returns to the foreground. The constructor registers the object for per-activity
 * callbacks, which keep currentActivity pointing at the latest started or resumed activity, and as
 * a process-lifecycle observer. On a process start, onStart shows the cached ad unless isShowingAd
 * or VpnGlob.Appopen_show blocks it, then calls fetchAd. fetchAd only requests an ad when the
 * field is null. AppOpenAdLoadCallback fills the field on success, and the dismissal callback
 * clears it and fetches again. onPause copies VpnGlob.g_fb_ads_load into Appopen_show, so a flag
 * set by Back_Activity suppresses the next show.
 */
package com.dalvobex.blurimagebackground.Activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.d.b.b.a.e_2;
import c.d.b.b.a.l;
import c.d.b.b.a.n;
import c.d.b.b.a.u.a_2;
import c.d.b.b.b.k.f_2;
import c.d.b.b.e.a.bb;
import c.d.b.b.e.a.bg2;
import c.d.b.b.e.a.bk2;
import c.d.b.b.e.a.gk2;
import c.d.b.b.e.a.jg2;
import c.d.b.b.e.a.kk2;
import c.d.b.b.e.a.ll2;
import c.d.b.b.e.a.qk2;
import c.d.b.b.e.a.wk2;
import c.d.b.b.e.a.zf2;
import c.d.b.b.e.a.zj2;
import c.d.b.b.e.a.zm2;

import com.dalvobex.blurimagebackground.Api.VpnGlob;
import com.dalvobex.blurimagebackground.IndianVPN_App;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Replaced by a new AppOpenAdLoadCallback on each fetchAd call that finds no cached ad.
     */
    public a_2.a_3 loadCallback;
    /**
     * Static, so every instance shares the cached ad. Null means no ad is loaded, and both fetchAd
     * and onStart test for that.
     */
    public static a_2 appOpenAd = null;
    /**
     * Cleared when any activity is destroyed, even one other than the current one, so onStart can
     * pass null as the activity to show in.
     */
    public Activity currentActivity;

    public final IndianVPN_App application;

    /**
     * True from the show callback c() until the dismissal callback a(). While it is true, onStart
     * skips showing.
     */
    public static boolean isShowingAd = false;


    /**
     * Both registrations happen here, so this manager receives activity callbacks and process
     * events as soon as it is constructed.
     */
    public AppOpenManager(IndianVPN_App myApplication) {
        Log.e("llll____Final", "111...AppOpenManager: ");
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Requests a new app open ad when none is cached.
     **/
    public void fetchAd() {

        Log.e("llll.....", "........appOpenAd ::: " + appOpenAd);


        // A cached ad is never replaced. The field stays null while a load is still in flight, so
        // a second call in that window starts another load.
        if (appOpenAd == null) {

            loadCallback = new AppOpenAdLoadCallback();

            e_2 request = new e_2.a_2().a();

            IndianVPN_App context = application;
            String adUnitId = VpnGlob.AppOpen_Ad;
            a_2.a_3 callback = loadCallback;
            // VpnGlob.AppOpen_Ad must already be set; checkNotNull throws NullPointerException
            // before any ad object is built.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            zm2 requestParcel = request.a;
            bb adapterCreator = new bb();
            try {
                bk2 adSize = bk2.G();
                kk2 clientApi = wk2.j.b;
                Objects.requireNonNull(clientApi);
                // A RemoteException from this chain is only logged. fetchAd then returns with no
                // ad, and nothing retries until the next onStart or dismissal.
                ll2 adManager = (ll2) new qk2(clientApi, context, adSize, adUnitId, adapterCreator).b(context, false);
                adManager.O5(new gk2(1));
                adManager.W0(new zf2(callback));
                adManager.q3(zj2.a(context, requestParcel));
            } catch (RemoteException e) {
                f_2.K1("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Called when an activity is created.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    /**
     * Called when an activity is destroyed.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    /**
     * Called when an activity is paused.
     */
    @Override
    public void onActivityPaused(Activity activity) {

    }

    /**
     * Called when an activity is resumed.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // Start and resume both set the field, so it holds the most recent activity to reach
        // either state.
        currentActivity = activity;
    }

    /**
     * Called when an activity saves its instance state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Called when an activity is started.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Called when an activity is stopped.
     */
    @Override
    public void onActivityStopped(Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

        Log.e("llll...App_onstart", "onPause...ads_load ::: " + VpnGlob.g_fb_ads_load);

        // The flag is copied when the whole process pauses and read at the next process start. For
        // example, after the yes button in Back_Activity sets g_fb_ads_load to true, the next
        // return to the app skips the ad.
        VpnGlob.Appopen_show = VpnGlob.g_fb_ads_load;


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.e("llll...App_onstart", "onResume");

    }

    /**
     * Shows the ad if one isn't already shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        Log.e("llll.....", "...onStart......::: " + isShowingAd);
        Log.e("llll.....", "...onStart......appOpenAd ::: " + appOpenAd);

        // Showing needs both conditions: no ad currently on screen and an ad already loaded.
        if (!isShowingAd && appOpenAd != null) {

            Log.e("llll=======AppOpen", "Will show ad.");

            // A true Appopen_show blocks showing even when an ad is ready. It is refreshed from
            // g_fb_ads_load on every process pause.
            if (!VpnGlob.Appopen_show) {
                a_2 ad = appOpenAd;
                Activity activity = currentActivity;
                l fullScreenCallback = new l() {
                    @Override
                    public void a() {
                        // Dismissed: the used ad is dropped and a new one is fetched.
                        appOpenAd = null;
                        isShowingAd = false;
                        fetchAd();
                    }

                    // Blocks a second show while this ad is up. Only a() clears it.
                    @Override
                    public void c() {
                        isShowingAd = true;
                    }
                };
                jg2 adImpl = (jg2) ad;
                Objects.requireNonNull(adImpl);
                try {
                    adImpl.a.J4(ObjectWrapper.wrap(activity), new bg2(fullScreenCallback));
                } catch (RemoteException e) {
                    f_2.K1("#007 Could not call remote method.", e);
                }
            }

            Log.e("llll..App_onstart", "onStart");

        }


        // These lines also run after the show branch. In that case fetchAd does nothing, because
        // appOpenAd stays set until a() clears it on dismissal.
        Log.e("llll=======AppOpen", "Can not show ad.");

        fetchAd();

        Log.e("llll...App_onstart", "onStart");

    }

    /**
     * ad request for AppOpen ad
     */
    public class AppOpenAdLoadCallback extends a_2.a_3 {


        /**
         * A failed load only logs the error's b field. appOpenAd stays null, so the next onStart
         * fetches again.
         */
        @Override
        public void a(n navLoadAdError) {

            Log.e("llll____", "loadAdError :::: " + navLoadAdError.b);

        }

        @Override
        public void b(a_2 ad) {

            Log.e("llll............", "onAppOpenAdLoaded: ");

            // The ad is not shown here. It waits for the next process start, where onStart reads
            // this static field.
            AppOpenManager.appOpenAd = ad;
            new Date().getTime();

        }
    }


}
