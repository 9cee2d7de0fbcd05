/*
 * Fills Main_Activity's adPlaceholder with a native ad each time a(j_2) is called. It first shows
 * the placeholder and hides adTextView, the reverse of MainLargeBannerAdListener. It then inflates
 * google_native, registers its media, headline, body, call-to-action, icon, price and store views
 * on a UnifiedNativeAdView, copies the ad's text and icon into them and binds the ad. Unlike the
 * small-banner listeners, it keeps no reference to the previous ad.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.b.a.w.j_2;
import c.d.b.b.e.a.t4;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainLargeNativeAdListener implements j_2.a_2 {

    public final Main_Activity mainActivity;

    public MainLargeNativeAdListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(j_2 nativeAd) {
        mainActivity.adPlaceholder.setVisibility(View.VISIBLE);
        Log.e("ccc----", "onUnifiedNativeAdLoaded: ..............");

        mainActivity.adTextView.setVisibility(View.GONE);
        // Each ad_* id must exist in google_native, because the getters below are dereferenced
        // without null checks.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.google_native, null);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // Missing text fields are hidden with INVISIBLE so the layout keeps their space; only the
        // icon below uses GONE and collapses.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // The icon comes from field c_4 of the t4 cast, whose b supplies the drawable; the cast
        // throws ClassCastException if nativeAd is some other j_2 type.
        t4 loadedImage = (t4) nativeAd;
        if (loadedImage.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(loadedImage.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }
        if (nativeAd.f() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.f());
        }
        adView.setNativeAd(nativeAd);

        // Clearing first keeps a single ad view in the placeholder across repeated loads.
        mainActivity.adPlaceholder.removeAllViews();
        mainActivity.adPlaceholder.addView(adView);
    }
}
