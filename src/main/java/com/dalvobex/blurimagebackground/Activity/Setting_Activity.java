/*
 * Settings screen with share and rate rows and a large native ad. onCreate sets the layout,
 * requests an interstitial and logs an analytics event. It sizes a spacer from the screen height
 * that Splash_Activity stored. When a network is connected or connecting it shows the ad container
 * and builds and loads a native ad with two listeners. Back requests another interstitial, while
 * the toolbar's navigation icon only finishes the screen.
 */
package com.dalvobex.blurimagebackground.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialAdManager;
import app.ads.SettingAdListener;
import app.ads.SettingNativeAdListener;
import common.util.AdHelper;

import c.d.b.b.a.w.j_2;
import c.d.b.b.b.k.f_2;
import c.d.b.b.e.a.bb;
import c.d.b.b.e.a.d5;
import c.d.b.b.e.a.hl2;
import c.d.b.b.e.a.kk2;
import c.d.b.b.e.a.rj2;
import c.d.b.b.e.a.rk2;
import c.d.b.b.e.a.wk2;

import com.dalvobex.blurimagebackground.Api.VpnGlob;
import com.dalvobex.blurimagebackground.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Setting_Activity
        extends AppCompatActivity
{
    public FirebaseAnalytics analytics;
    /**
     * Ad container views found by id in onCreate; null until then.
     */
    public FrameLayout adPlaceholder;
    public FrameLayout bigAdContainer;
    public static final int DEFAULT_VALUE = 0;
    public j_2 adHelper;
    public Space spacer;
    public RelativeLayout rateAppButton, shareAppButton;

    public void onBackPressed()
    {
        super.onBackPressed();
        // super.onBackPressed runs first, so the screen is already finishing when the interstitial
        // is requested.
        InterstitialAdManager.showInterstitial(this);
    }

    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_setting);
        // Unlike the server screen, the interstitial is requested only after the layout is set.
        InterstitialAdManager.showInterstitial(this);
        this.analytics = FirebaseAnalytics.getInstance(this);


        Bundle localBundle = new Bundle();
        this.analytics.logEvent("Setting_Activity__onCreate", localBundle);
        bigAdContainer = ((FrameLayout)findViewById(R.id.vpn_lytTempBig));
        spacer = findViewById(R.id.vpn_space);
        NativeAdLayout nativeAdLayout = findViewById(R.id.vpn_native_ad_container);
        adPlaceholder = ((FrameLayout)findViewById(R.id.vpn_fl_adplaceholder));

        Log.e("kkk...", ".......................setting_act_space....................." + spacer);

        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        // Takes one fifth of the height Splash_Activity recorded; for example, 1920 px gives a 384
        // px spacer, and if the splash screen has not set the value in this process it is 0, and
        // so is the spacer.
        params.height = Splash_Activity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spacer.setLayoutParams(params);

                Log.e("kkkkkkkkkk", "run: ....22...elseeeee....Constants.returnBool....." );

        c.d.b.b.a.d_2 adLoader = null;
        NetworkInfo activeNetworkInfo;
        try {
            // Any exception from the connectivity lookup counts as offline, and no ad is
            // requested.
            activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e2) {
            e2.printStackTrace();
            activeNetworkInfo = null;
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            Log.e("kkkkkkkkkk", "run: ..33.....elseeeee....Constants.returnBool.....");
            // The container is made visible before any ad has loaded, so its space is taken even
            // if loading later fails.
            bigAdContainer.setVisibility(View.VISIBLE);
            // Builds the native ad loader and starts loading
            String adUnitId = VpnGlob.google_native;
            Preconditions.checkNotNull(this, "context cannot be null");
            kk2 adClient = wk2.j.b;
            bb adapterCreator = AdHelper.newAdapterCreator(adClient);
            // The builder gets the native ad unit id; the native listener and then the general
            // listener are added before the loader is built.
            hl2 builder = (hl2) new rk2(adClient, this, adUnitId, adapterCreator).b(this, false);
            SettingNativeAdListener nativeAdListener = new SettingNativeAdListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A failure to register is only logged, and the rest of the setup continues.
                builder.V0(new d5(nativeAdListener));
            } catch (RemoteException e3) {
                f_2.F1("Failed to add google native ad listener", e3);
            }
            SettingAdListener adListener = new SettingAdListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.z1(new rj2(adListener));
            } catch (RemoteException e3) {
                f_2.F1("Failed to set AdListener.", e3);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // On failure the error is logged and adLoader stays null when it reaches loadAd.
                adLoader = new c.d.b.b.a.d_2(this, builder.R2());
            } catch (RemoteException e3) {
                f_2.z1("Failed to build AdLoader.", e3);
            }
            AdHelper.loadAd(adLoader);
        } else {
            Log.e("kkkkkkkkkk", "run: ..444.....elseeeee....Constants.returnBool.....");
        }

        Toolbar localToolbar = (Toolbar)findViewById(R.id.toolbar);
        shareAppButton = findViewById(R.id.shareapp);
        rateAppButton = findViewById(R.id.rateapp);
        setSupportActionBar(localToolbar);
        localToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramAnonymousView)
            {
                Setting_Activity.this.finish();
            }
        });

        shareAppButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramAnonymousView) {
                Context localContext = Setting_Activity.this;
                String packageName = localContext.getPackageName();
                // The subject is the app's label, resolved through its string resource id.
                int stringId = localContext.getApplicationInfo().labelRes;
                String shareLink = "https://play.google.com/store/apps/details?id=" + packageName;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, localContext.getString(stringId));
                // The body is the snd_message string, a newline, then the store page link built
                // from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, localContext.getString(R.string.snd_message) + "\n" + shareLink);
                // A chooser is shown every time, so no default share target is remembered.
                localContext.startActivity(Intent.createChooser(shareIntent, "Share link:"));
            }
        });
        rateAppButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramAnonymousView) {
                Context localContext = Setting_Activity.this;
                Uri localUri = Uri.parse("market://details?id=" + localContext.getPackageName());
                Intent localIntent = new Intent(Intent.ACTION_VIEW, localUri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a separate task each time.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    localContext.startActivity(localIntent);
                } catch (ActivityNotFoundException e) {
                    Uri playStoreUrl = Uri.parse("http://play.google.com/store/apps/details?id=" + localContext.getPackageName());
                    localContext.startActivity(new Intent(Intent.ACTION_VIEW, playStoreUrl));
                }
            }
        });
    }
}
