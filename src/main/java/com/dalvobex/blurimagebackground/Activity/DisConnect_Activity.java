/*
 * Shows a screen with the server name, the server icon and the CounterTimer text read from default
 * SharedPreferences, along with ads. onCreate calls InterstitialAdManager.showInterstitial, logs
 * an analytics event and sizes the spacer to a fifth of the screen height. With an active or
 * connecting network it also requests a native ad for the tempAdLayout area. Back press and
 * toolbar navigation both close the screen, but only back press calls the interstitial again.
 */
package com.dalvobex.blurimagebackground.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.DisconnectBannerAdListener;
import app.ads.DisconnectNativeAdLoadedListener;
import app.ads.InterstitialAdManager;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.b.a.d_2;
import c.d.b.b.a.e_2;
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

import java.util.Objects;

public class DisConnect_Activity extends AppCompatActivity {

    public ImageView icon;
    public TextView serverNameText, timeText;

    public FirebaseAnalytics firebaseAnalytics;

    public FrameLayout tempAdLayout;

    public j_2 nativeAd;

    public FrameLayout adPlaceholder;

    public Space space;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_connect_);

        // Runs right after the layout is set, before the analytics event and the ad request.
        InterstitialAdManager.showInterstitial(this);

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        this.firebaseAnalytics.a("DisConnect_Activity___onCreate", bundle);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes directly, without the interstitial call that onBackPressed makes.
                finish();
            }
        });

        tempAdLayout = findViewById(R.id.vpn_lytTempBig);

        // initialize the space view
        space = findViewById(R.id.vpn_space);

        NativeAdLayout nativeAdLayout = findViewById(R.id.vpn_native_ad_container);
        adPlaceholder = findViewById(R.id.vpn_fl_adplaceholder);

        // The spacer height below is screenHeight / 5 using integer division: for example, 2400
        // gives 480.
        Log.e("kkk...", ".......................disconnect_act__space....................." + space);

        // get the current layout parameters
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();

        // set the desired height for the space view as one-fifth of the screen height
        layoutParams.height = Splash_Activity.screenHeight / 5;

        // set the desired width for the space view
        // Use MATCH_PARENT to make it fill the parent view
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // apply the updated layout parameters to the space view
        space.setLayoutParams(layoutParams);

        Log.e("kkkkkkkkkk", "run: ....22...elseeeee....Constants.returnBool.....");

        // Declared outside the if so it stays null when there is no network or the build fails.
        d_2 adLoader = null;
        NetworkInfo activeNetworkInfo;
        try {
            // The literal "connectivity" is the value of Context.CONNECTIVITY_SERVICE. Any
            // exception in the lookup is treated as no network.
            activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            activeNetworkInfo = null;
        }

        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {

            Log.e("kkkkkkkkkk", "run: ..33.....elseeeee....Constants.returnBool.....");

            tempAdLayout.setVisibility(View.VISIBLE);

            // build the Google native ad loader and request an ad
            String google_native = VpnGlob.google_native;
            Preconditions.checkNotNull(this, "context cannot be null");
            kk2 clientApi = wk2.j.b;
            Objects.requireNonNull(clientApi);
            bb adapterCreator = new bb();
            // Registrations and the build are caught separately, so a failed listener call does
            // not stop the request.
            hl2 adLoaderBuilder = (hl2) new rk2(clientApi, this, google_native, adapterCreator).b(this, false);

            DisconnectNativeAdLoadedListener nativeAdLoadedListener = new DisconnectNativeAdLoadedListener(this);
            try {
                adLoaderBuilder.V0(new d5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to add google native ad listener", e);
            }

            DisconnectBannerAdListener adListener = new DisconnectBannerAdListener(this);
            try {
                adLoaderBuilder.z1(new rj2(adListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to set AdListener.", e);
            }

            try {
                // On RemoteException, adLoader keeps its initial null and the request below is
                // skipped.
                adLoader = new d_2(this, adLoaderBuilder.R2());
            } catch (RemoteException e) {
                f_2.z1("Failed to build AdLoader.", e);
            }
            if (adLoader != null) {
                adLoader.a(new e_2.a_2().a());
            }


        } else {

            Log.e("kkkkkkkkkk", "run: ..444.....elseeeee....Constants.returnBool.....");
        }

        icon = findViewById(R.id.iv_selected_kuaimiao);
        serverNameText = findViewById(R.id.tv_selected_kuaimiao);
        timeText = findViewById(R.id.time);

        // Each read falls back to a default: empty text for the time and the name, and 0 for the
        // icon.
        String duration_time = PreferenceManager.getDefaultSharedPreferences(this).getString("CounterTimer", "");
        String serverName = PreferenceManager.getDefaultSharedPreferences(this).getString("ServerName", "");
        int server_icon = PreferenceManager.getDefaultSharedPreferences(this).getInt("ServerIcon", 0);

        Log.e("eeeeeeeeeeeeeeeeeeeee", "onCreate:...........duration_time............ " + duration_time);

        serverNameText.setText(serverName);

        timeText.setText(duration_time);
        // With resource 0, which is what you get when ServerIcon was never saved, the ImageView
        // shows no image.
        icon.setImageResource(server_icon);

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first. showInterstitial still receives this
        // finishing activity as its argument.
        super.onBackPressed();

        InterstitialAdManager.showInterstitial(this);
    }


}
