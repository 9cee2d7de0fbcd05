/*
 * Shows a loaded ad in StartActivity's exit placeholder through StartNativeAdLoadedListener.bind,
 * so it gets the full google_native layout with price and store. It keeps no reference to the ad
 * and calls nothing on earlier ones.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import c.d.b.b.a.w.j_2;

import com.dalvobex.blurimagebackground.Activity.StartActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the exit dialog's exitAdPlaceholder with the full native layout and hides exitAdTextView.
 */
public class ExitNativeAdLoadedListener implements j_2.a_2 {

    public final StartActivity startActivity;

    public ExitNativeAdLoadedListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void a(j_2 nativeAd) {
        startActivity.exitAdPlaceholder.setVisibility(View.VISIBLE);
        Log.e("ccc----", "onUnifiedNativeAdLoaded: ..............");

        startActivity.exitAdTextView.setVisibility(View.GONE);
        UnifiedNativeAdView adView = StartNativeAdLoadedListener.bind(startActivity, nativeAd);

        // Clearing before adding keeps one ad view even when ads load repeatedly.
        startActivity.exitAdPlaceholder.removeAllViews();
        startActivity.exitAdPlaceholder.addView(adView);
    }
}
