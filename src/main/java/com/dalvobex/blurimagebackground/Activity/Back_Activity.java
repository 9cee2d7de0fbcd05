/*
 * Full-screen confirmation screen shown before leaving the app. onCreate logs an analytics event,
 * sizes a spacer to a fifth of the screen height and, with a network, requests a native ad whose
 * listeners are given this activity. With a network it also fills a three-column grid from
 * Splash_Activity.appList, or shows spaceText if the list is empty. The yes button sends
 * Main_Activity to the back, finishes both activities and sets VpnGlob.g_fb_ads_load to true,
 * which AppOpenManager.onPause later copies into Appopen_show. The no button only finishes this
 * screen and sets the flag to false. The rate button opens the store page.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BackBannerAdListener;
import app.ads.BackNativeAdLoadedListener;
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

public class Back_Activity extends AppCompatActivity {

    public Button noButton, yesButton, rateUsButton;

    public RecyclerView recyclerView;

    public FirebaseAnalytics firebaseAnalytics;

    public TextView spaceText;

    /**
     * Made visible before the ad request is sent, so it stays visible even if the load later
     * fails.
     */
    public FrameLayout tempAdLayout;

    public j_2 nativeAd;

    public FrameLayout adPlaceholder;

    public Space space;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it before setContentView and
        // throws if it is requested later.
        requestWindowFeature(1);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_back);

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        this.firebaseAnalytics.a("Back_Activity__onCreate", bundle);

        tempAdLayout = (FrameLayout) findViewById(R.id.vpn_lytTempBig);

        // initialize the space view
        space = findViewById(R.id.vpn_space);

        NativeAdLayout nativeAdLayout = findViewById(R.id.vpn_native_ad_container);
        adPlaceholder = findViewById(R.id.vpn_fl_adplaceholder);

        // The block below uses integer division on Splash_Activity.screenHeight: 1920 gives 384
        // and 1919 gives 383. If screenHeight is still 0, the spacer has zero height.
        Log.e("kkk...", ".......................back_act_space....................." + space);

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

        // Connectivity is checked separately for the ad and for the app grid, so the two results
        // can differ if the network changes in between.
        if (isNetworkAvailable(this)) {

            Log.e("kkkkkkkkkk", "run: ..33.....elseeeee....Constants.returnBool.....");

            tempAdLayout.setVisibility(View.VISIBLE);

            // build the Google native ad loader and request an ad
            String google_native = VpnGlob.google_native;
            Preconditions.checkNotNull(this, "context cannot be null");
            kk2 clientApi = wk2.j.b;
            Objects.requireNonNull(clientApi);
            bb adapterCreator = new bb();
            // Each listener registration and the build sit in separate try blocks. If a
            // registration fails, the loader is still built and the request still goes out.
            hl2 adLoaderBuilder = (hl2) new rk2(clientApi, this, google_native, adapterCreator).b(this, false);

            BackNativeAdLoadedListener nativeAdLoadedListener = new BackNativeAdLoadedListener(this);
            try {
                adLoaderBuilder.V0(new d5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to add google native ad listener", e);
            }

            BackBannerAdListener adListener = new BackBannerAdListener(this);
            try {
                adLoaderBuilder.z1(new rj2(adListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to set AdListener.", e);
            }

            d_2 adLoader;
            try {
                // If R2() throws, adLoader is set to null and no request is sent.
                adLoader = new d_2(this, adLoaderBuilder.R2());
            } catch (RemoteException e) {
                f_2.z1("Failed to build AdLoader.", e);
                adLoader = null;
            }
            if (adLoader != null) {
                adLoader.a(new e_2.a_2().a());
            }


        } else {

            Log.e("kkkkkkkkkk", "run: ..444.....elseeeee....Constants.returnBool.....");
        }

        recyclerView = findViewById(R.id.recycler_view);

        TextView more_text = findViewById(R.id.more_text);
        spaceText = findViewById(R.id.space_text);


        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        rateUsButton = findViewById(R.id.rateus);

        spaceText = findViewById(R.id.space_text);
        recyclerView = findViewById(R.id.recycler_view);


        if (isNetworkAvailable(this)) {

            // Splash_Activity.appList must be non-null here. Without a network neither branch
            // runs, and spaceText keeps the visibility from the layout.
            if (!Splash_Activity.appList.isEmpty()) {
                spaceText.setVisibility(View.GONE);
                // Three columns: for example, seven apps fill rows of 3, 3 and 1.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                MoreAppAdapter myAdapter = new MoreAppAdapter(this, Splash_Activity.appList);
                recyclerView.setAdapter(myAdapter);
            } else {
                spaceText.setVisibility(View.VISIBLE);
            }
        }

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Main_Activity.instance must be set, or this throws. The task moves to the back
                // before both activities finish, and the flag is set after the finish calls but
                // before the process pause that reads it.
                Main_Activity.instance.moveTaskToBack(false);
                Back_Activity.this.finish();
                Main_Activity.instance.finish();
                VpnGlob.g_fb_ads_load = true;


            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

                // Setting false lets the next process pause clear Appopen_show, so app-open ads
                // can show again.
                VpnGlob.g_fb_ads_load = false;

            }
        });


        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the market: scheme first. The flags open the store in a separate task
                    // that is not kept in history.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    Back_Activity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Falls back to the same page over http. A second ActivityNotFoundException
                    // here is not caught.
                    Back_Activity back_activity = Back_Activity.this;
                    back_activity.startActivity(new Intent(
                            "android.intent.action.VIEW", Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + back_activity.getPackageName())));
                }
            }
        });

    }


    /**
     * Returns false if the service lookup throws, if there is no active network, or if the network
     * is neither connected nor connecting. A network that is still connecting counts as available.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
