/*
 * First screen of the app. It stores the display height and a set of process-wide ad-pacing values
 * in static fields, and clears the static app list. When the device is connected it fetches remote
 * config, which is reported to RemoteConfigListener, and requests an app list, which is handled by
 * MoreAppListCallback. A SplashRedirect runnable is posted to fire after five seconds whether or
 * not the device is online. The start button opens StartActivity and finishes this screen, and
 * back is ignored.
 */
package com.dalvobex.blurimagebackground.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.MoreAppListCallback;
import app.ads.RemoteConfigListener;
import app.ads.SplashRedirect;

import c.d.c.v.d_2;
import c.d.c.v.i_2;
import c.d.c.v.n.g_2;
import c.d.c.v.n.k;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvobex.blurimagebackground.Api.APIClient;
import com.dalvobex.blurimagebackground.Api.APIInterface;
import com.dalvobex.blurimagebackground.Api.MoreAppList;
import com.dalvobex.blurimagebackground.R;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class Splash_Activity extends AppCompatActivity {

    /**
     * Static ad-pacing state and limits, shared across screens for the life of the process and
     * reset only when the class is loaded again; cooldownMillis is 30000 ms, that is 30 seconds.
     */
    public static boolean inCooldown = false;
    public Button startButton;
    public FirebaseAnalytics analytics;
    public d_2 remoteConfig;
    public ProgressDialog loadingDialog;
    public APIInterface apiService;
    /**
     * Read by Setting_Activity to size its spacer; it stays 0 until this onCreate has run in the
     * current process.
     */
    public static int screenHeight;
    public static int requestsSinceShow = 0;
    public static int cooldownMillis = 30000;
    public static int maxInterAdsShow = 3;
    public LottieAnimationView progressAnimation;
    public static int interShowCount = 0;
    public static int gapBetweenTwoInter = 2;
    public static boolean firstAdShown = false;
    public boolean remoteConfigLoaded;
    /**
     * Static so that the app list survives after this activity has finished.
     */
    public static List<MoreAppList.DATum> appList = new ArrayList<>();


    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        DisplayMetrics displayMetrics = new DisplayMetrics();
         getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
         // The height in pixels of the default display, recorded before anything else in onCreate.
         screenHeight = displayMetrics.heightPixels;
        Window localWindow = getWindow();
        localWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        localWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        localWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.background));
        setContentView(R.layout.activity_splash);

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle localBundle = new Bundle();
        analytics.logEvent("Splash_Activity__onCreate", localBundle);
        // Drops any list from an earlier launch in the same process before the new request is
        // made.
        appList = new ArrayList<>();

        // Validates the service interface and creates its proxy
        apiService = APIClient.getAppClient().create(APIInterface.class);

        // A null NetworkInfo or a network that is only connecting counts as offline, and both
        // remote requests are skipped.
        NetworkInfo localNetworkInfo = ((ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isOnline = false;
        if (localNetworkInfo != null) {
            if (localNetworkInfo.isConnected()) {
                isOnline = true;
            }
        }
        if (isOnline) {
            analytics.logEvent("Splash_Activity__isOnline", localBundle);

            // Sets a zero minimum fetch interval, then fetches and activates remote config
            c.d.c.c_2 firebaseApp = c.d.c.c_2.b();
            firebaseApp.a();
            d_2 config = firebaseApp.d.a(c.d.c.v.l.class).c();
            remoteConfig = config;
            i_2.b_2 settingsBuilder = new i_2.b_2();
            settingsBuilder.a = 0L;
            i_2 settings = new i_2(settingsBuilder, null);
            // The settings are applied asynchronously on config.b's executor, and this line does
            // not wait for them.
            Tasks.call(config.b, new c.d.c.v.c_2(config, settings));
            k fetchHandler = remoteConfig.f;
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", k.i);
            // Uses the stored minimum fetch interval, or the default k.i when none is stored, and
            // uses 0 when developer mode is enabled.
            long fetchInterval = !fetchHandler.g.a.getBoolean("is_developer_mode_enabled", false) ? minimumFetchInterval : 0L;
            // The completion listener is registered against this activity, so the Tasks library
            // drops it when the activity stops.
            fetchHandler.e.b().continueWithTask(fetchHandler.c_4, new g_2(fetchHandler, fetchInterval)).onSuccessTask(c.d.c.v.b_2.a).addOnCompleteListener(this, new RemoteConfigListener(this));
            // The app list is requested with the query "photo video soft", and the reply goes to
            // MoreAppListCallback.
            apiService.doGetAppList("photo video soft").enqueue(new MoreAppListCallback(this));
        }

        startButton = (Button) findViewById(R.id.start_btn);


        progressAnimation = (LottieAnimationView) findViewById(R.id.progress_circular);
        // Leaves for StartActivity and finishes this screen, so back from there does not return
        // here.
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                (Splash_Activity.this).startActivity(new Intent(Splash_Activity.this, StartActivity.class));
                (Splash_Activity.this).finish();
            }
        });

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait...");
        // Not cancelable, so the back key cannot dismiss the dialog once it is shown.
        loadingDialog.setCancelable(false);
        loadingDialog.setTitle("Ads is Loading");


        progressAnimation.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        // A no-argument Handler posts to the main thread's looper; the redirect fires 5000 ms
        // after creation, online or not.
        handler.postDelayed(new SplashRedirect(this), 5000L);
    }



    /**
     * super is not called, so back neither finishes nor leaves this screen.
     */
    public void onBackPressed() {
        Log.e("eeeeeeeeeeeeeeeeeeeee", "onBackPressed:..................... ");
    }

    public void onPause() {
        super.onPause();
        Log.e("eeeeeeeeeeeeeeeeeeeee", "onPause:...................... ");
    }

    public void onResume() {
        Log.e("eeeeeeeeeeeeeeeeeeeee", "onResume:...................... ");
        super.onResume();
    }
}
