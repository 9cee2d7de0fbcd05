/*
 * Handles a loaded ad for DisConnect_Activity the same way Back_Activity's listener does. It calls
 * a() on the previous ad, stores the new one, hides tempAdLayout and fills the placeholder through
 * BackNativeAdLoadedListener.bind. Both screens therefore share the native_google layout and its
 * screen-fifth media height.
 */
package app.ads;

import android.view.View;

import c.d.b.b.a.w.j_2;

import com.dalvobex.blurimagebackground.Activity.DisConnect_Activity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the disconnect screen's adPlaceholder with the native layout; the latest ad is kept in
 * disconnectActivity.nativeAd.
 */
public class DisconnectNativeAdLoadedListener implements j_2.a_2 {

    public final DisConnect_Activity disconnectActivity;

    public DisconnectNativeAdLoadedListener(DisConnect_Activity disconnectActivity) {
        this.disconnectActivity = disconnectActivity;
    }

    @Override
    public void a(j_2 nativeAd) {
        // Null only before the first load.
        if (disconnectActivity.nativeAd != null) {
            disconnectActivity.nativeAd.a();
        }
        disconnectActivity.nativeAd = nativeAd;
        disconnectActivity.adPlaceholder.setVisibility(View.VISIBLE);
        disconnectActivity.tempAdLayout.setVisibility(View.GONE);
        UnifiedNativeAdView adView = BackNativeAdLoadedListener.bind(disconnectActivity, nativeAd);

        // Emptied first, so only the newest ad view remains.
        disconnectActivity.adPlaceholder.removeAllViews();
        disconnectActivity.adPlaceholder.addView(adView);
    }
}
