/*
 * Shows a three-column grid of apps from Splash_Activity.appList, plus a small native ad and an
 * interstitial on entry and on back press. onCreate logs an analytics event. If a network is
 * active or connecting, it calls b.v.a_2.y with a MoreAppNoOpListener and requests a native ad
 * using VpnGlob.google_native_banner. The grid is filled only under a second check that needs the
 * network to be both connected and available. An empty list shows spaceText instead.
 */
package com.dalvobex.blurimagebackground.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.ads.MoreAppNoOpListener;
import app.ads.MoreAppSmallBannerAdListener;
import app.ads.MoreAppSmallNativeAdListener;
import app.moreapps.MoreAppAdapter;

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

public class MoreApp_Activity extends AppCompatActivity {


    public j_2 adLoader;

    public FirebaseAnalytics firebaseAnalytics;

    public FrameLayout  bottomLayout;
    public FrameLayout  adPlaceholder;

    public FrameLayout tempLayout;

    public RecyclerView recyclerView;

    public TextView spaceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_more_app);

            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            this.firebaseAnalytics.a("MoreApp_Activity__onCreate", bundle);

            bottomLayout = findViewById(R.id.vpn_linear_bottom);
            adPlaceholder = findViewById(R.id.vpn_fl_adplaceholder);

           tempLayout = findViewById(R.id.vpn_lytTemp);

        NativeAdLayout nativeAdLayout = findViewById(R.id.vpn_native_ad_container);

        d_2 loader = null;
        NetworkInfo activeNetworkInfo;
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. An exception here
            // counts as no network.
            activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            activeNetworkInfo = null;
        }

        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            // Called only when a network is present, and before the ad loader is built.
            b.v.a_2.y(this, new MoreAppNoOpListener(this));

            // This screen uses google_native_banner as its ad unit, while Back_Activity and
            // DisConnect_Activity use google_native.
            String AD_Native = VpnGlob.google_native_banner;

            // build the Google native ad loader and request an ad
            Preconditions.checkNotNull(this, "context cannot be null");
            kk2 clientApi = wk2.j.b;
            Objects.requireNonNull(clientApi);
            bb adapterCreator = new bb();
            // Listener registrations and the build are caught separately, so one failure does not
            // stop the rest.
            hl2 adLoaderBuilder = (hl2) new rk2(clientApi, this, AD_Native, adapterCreator).b(this, false);

            MoreAppSmallNativeAdListener nativeAdLoadedListener = new MoreAppSmallNativeAdListener(this);
            try {
                adLoaderBuilder.V0(new d5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to add google native ad listener", e);
            }

            MoreAppSmallBannerAdListener adListener = new MoreAppSmallBannerAdListener(this);
            try {
                adLoaderBuilder.z1(new rj2(adListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to set AdListener.", e);
            }

            try {
                loader = new d_2(this, adLoaderBuilder.R2());
            } catch (RemoteException e) {
                // loader keeps its initial null, so no request is sent.
                f_2.z1("Failed to build AdLoader.", e);
            }
            if (loader != null) {
                loader.a(new e_2.a_2().a());
            }
        }

        // Runs whether or not the network check above passed.
        InterstitialAdManager.showInterstitial(this);


            spaceText = findViewById(R.id.space_text);
            recyclerView = findViewById(R.id.recycler_view);

            // This lookup has no try block. It also needs isConnected and isAvailable, so a
            // network that is only connecting can load the ad but leave the grid unfilled.
            NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isConnected = (activeNetwork != null) && activeNetwork.isConnected() && activeNetwork.isAvailable();
            if (isConnected) {


                // The list must be non-null. An empty list shows spaceText. Without a connection
                // neither branch runs.
                if (!Splash_Activity.appList.isEmpty()) {
                    spaceText.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    MoreAppAdapter myAdapter = new MoreAppAdapter(this, Splash_Activity.appList);
                    recyclerView.setAdapter(myAdapter);
                } else {
                    spaceText.setVisibility(View.VISIBLE);
                }
            }


        }

        @Override
        public void onBackPressed() {
        // The activity is already finishing when showInterstitial receives it.
        super.onBackPressed();

            InterstitialAdManager.showInterstitial(this);

    }
}
