/*
 * Shows the start screen: on creation it triggers an interstitial, makes sure an app-open manager
 * exists, and, when online, requests a native ad and fills a three-column grid of other apps,
 * otherwise hiding the ad views. The start button opens Main_Activity and closes this screen. Back
 * never leaves directly; it opens an exit dialog that requests its own native ad and offers stay,
 * quit or rate. The static backDialogPending flag lets the dialog open on the next resume, and the
 * shared VpnGlob.g_fb_ads_load flag records whether the user chose to quit.
 */
package com.dalvobex.blurimagebackground.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ExitNativeAdLoadedListener;
import app.ads.StartNativeAdListener;
import app.ads.StartNativeAdLoadedListener;
import app.ads.StartBannerAdListener;
import app.ads.InterstitialAdManager;
import app.moreapps.MoreAppAdapter;
import common.util.AdHelper;
import c.d.b.b.b.k.f_2;
import c.d.b.b.e.a.bb;
import c.d.b.b.e.a.d5;
import c.d.b.b.e.a.hl2;
import c.d.b.b.e.a.kk2;
import c.d.b.b.e.a.rj2;
import c.d.b.b.e.a.rk2;
import c.d.b.b.e.a.wk2;

import com.dalvobex.blurimagebackground.Api.VpnGlob;
import com.dalvobex.blurimagebackground.IndianVPN_App;
import com.dalvobex.blurimagebackground.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.common.internal.Preconditions;

public class StartActivity extends AppCompatActivity {
    public Button startButton;
    public TextView spaceText;

    public TextView exitAdLabel, exitAdTextView;
    public FrameLayout adPlaceholder, exitAdPlaceholder;
    /**
     * Checked and cleared in onResume, so each time it is set the exit dialog opens once on the
     * next resume; nothing in this class sets it to true.
     */
    public static boolean backDialogPending = false;
    public RecyclerView recyclerView;
    public NativeAdLayout nativeAdLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // Reset on every creation; the exit dialog's Yes button is the only place here that sets
        // it to true.
        VpnGlob.g_fb_ads_load = false;
        InterstitialAdManager.showInterstitial(StartActivity.this);
        // A new AppOpenManager is built with the application instance only while
        // AppOpenManager.appOpenAd is null, so returning to this screen does not create another
        // while that field holds an ad.
        if (AppOpenManager.appOpenAd == null) {
            new AppOpenManager(IndianVPN_App.instance);
        }
        recyclerView=findViewById(R.id.recycler_view);
        TextView txtMore = (TextView) findViewById(R.id.more_text);
        spaceText = (TextView) findViewById(R.id.space_text);
        exitAdLabel = (TextView) findViewById(R.id.exit_ad_txt);
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.nativeAd);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // Connectivity is checked once, at creation: if the network comes back later, this screen
        // keeps the offline layout until it is recreated.
        if (VpnGlob.isInternetConnection(StartActivity.this)) {
            // Build the native ad loader and request an ad
            String nativeAdUnit = VpnGlob.google_native;
            Preconditions.checkNotNull(StartActivity.this, "context cannot be null");
            kk2 client = wk2.j.b;
            bb adapterCreator = AdHelper.newAdapterCreator(client);
            // The same listener-attaching and building sequence is repeated in showExitDialog,
            // differing only in the listener classes; a RemoteException at any step is logged and
            // the remaining steps still run.
            hl2 adLoaderBuilder = (hl2) new rk2(client, StartActivity.this, nativeAdUnit, adapterCreator).b(StartActivity.this, false);
            StartNativeAdLoadedListener loadedListener = new StartNativeAdLoadedListener(StartActivity.this);
            try {
                adLoaderBuilder.V0(new d5(loadedListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to add google native ad listener", e);
            }
            StartNativeAdListener adListener = new StartNativeAdListener(StartActivity.this);
            try {
                adLoaderBuilder.z1(new rj2(adListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to set AdListener.", e);
            }
            // Stays null when building fails, and is still passed on to AdHelper.loadAd.
            c.d.b.b.a.d_2 adLoader;
            try {
                adLoader = new c.d.b.b.a.d_2(StartActivity.this, adLoaderBuilder.R2());
            } catch (RemoteException e) {
                f_2.z1("Failed to build AdLoader.", e);
                adLoader = null;
            }
            AdHelper.loadAd(adLoader);
            // spaceText is the offline filler, so it is hidden whenever an ad is requested.
            spaceText.setVisibility(View.GONE);
            // Three columns. The items come from the static Splash_Activity.appList.
            recyclerView.setLayoutManager(new GridLayoutManager(StartActivity.this, 3));
            recyclerView.setAdapter(new MoreAppAdapter(StartActivity.this, Splash_Activity.appList));
        } else {
            // Offline, the grid gets no layout manager or adapter and stays empty, and every ad
            // view is hidden.
            spaceText.setVisibility(View.VISIBLE);
            nativeAdLayout.setVisibility(View.GONE);
            exitAdLabel.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);

        }
        startButton = (Button) findViewById(R.id.start_btn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, Main_Activity.class));
                // finish() removes this screen from the back stack, so backing out of
                // Main_Activity does not return here.
                finish();

            }
        });
    }

    /**
     * Builds a fresh dialog on every call, so calling it twice (for example from onBackPressed and
     * then onResume) stacks two dialogs.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside taps do not close it; only the three buttons
        // dismiss it.
        dialog.setCancelable(false);

        TextView btnNo = (TextView) dialog.findViewById(R.id.no);
        TextView btnYes = (TextView) dialog.findViewById(R.id.yes);
        TextView rateApp = (TextView) dialog.findViewById(R.id.rateapp);

        // Kept in public fields rather than locals so code outside this method, such as the
        // listeners given this activity, can reach the exit dialog's ad views; each call
        // overwrites them with the newest dialog's views.
        exitAdTextView = (TextView) dialog.findViewById(R.id.ad_txtexit);
        exitAdPlaceholder = (FrameLayout) dialog.findViewById(R.id.fl_adplaceholderexit);
        Log.e("ff-----", "BackDialog.......");

        Log.e("ccc----", "setAds: ..............");
        if (VpnGlob.isInternetConnection(StartActivity.this)) {
            Log.e("ccc----", "refreshAd: ..............");
            // Build the native ad loader for the exit dialog and request an ad
            String nativeAdUnit = VpnGlob.google_native;
            Preconditions.checkNotNull(StartActivity.this, "context cannot be null");
            kk2 client = wk2.j.b;
            bb adapterCreator = AdHelper.newAdapterCreator(client);
            hl2 adLoaderBuilder = (hl2) new rk2(client, StartActivity.this, nativeAdUnit, adapterCreator).b(StartActivity.this, false);
            ExitNativeAdLoadedListener loadedListener = new ExitNativeAdLoadedListener(StartActivity.this);
            try {
                adLoaderBuilder.V0(new d5(loadedListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to add google native ad listener", e);
            }
            StartBannerAdListener adListener = new StartBannerAdListener(StartActivity.this);
            try {
                adLoaderBuilder.z1(new rj2(adListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to set AdListener.", e);
            }
            c.d.b.b.a.d_2 adLoader;
            try {
                adLoader = new c.d.b.b.a.d_2(StartActivity.this, adLoaderBuilder.R2());
            } catch (RemoteException e) {
                f_2.z1("Failed to build AdLoader.", e);
                adLoader = null;
            }
            AdHelper.loadAd(adLoader);
        } else {
            exitAdTextView.setVisibility(View.VISIBLE);
            exitAdPlaceholder.setVisibility(View.VISIBLE);
        }
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stay: clears the shared flag and leaves the activity running.
                VpnGlob.g_fb_ads_load = false;
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quit: sets the shared flag before closing, then finishAffinity finishes this
                // activity together with any below it in the same task.
                VpnGlob.g_fb_ads_load = true;
                dialog.dismiss();
                finishAffinity();
            }
        });

        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String str = StartActivity.this.getPackageName();
                // Tries the Play Store app first through a market URI; if no activity handles it,
                // the same package page opens as a web URL instead.
                try {
                    StartActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + str)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    StartActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + str)));
                }
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {

        Log.e("ff-----", "back_inter = BackDialog();......." );
        // super is not called, so back never finishes the activity by itself; leaving goes only
        // through the dialog's Yes button.
        StartActivity.this.showExitDialog();

    }
    @Override
    public void onResume() {
        super.onResume();
        if (backDialogPending) {
            backDialogPending = false;
            Log.e("ff-----", "back_inter = true......." );
            StartActivity.this.showExitDialog();
        }
    }

}
