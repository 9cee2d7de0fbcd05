/*
 * Shows a loaded native ad in Main_Activity's exitAdPlaceholder, the same pair of views that
 * MainBannerAdListener swaps the other way on c(int). On each a(j_2) call it makes the placeholder
 * visible, hides exitAdTextView, inflates google_native into a UnifiedNativeAdView and points the
 * view's asset slots at the layout's ad_* children. It then fills text and icon from nativeAd,
 * hiding any asset that is null, and finally binds the ad and replaces the placeholder's contents.
 * The steps match MainLargeNativeAdListener except for the target views.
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
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainNativeAdListener implements j_2.a_2 {

    public final Main_Activity mainActivity;

    public MainNativeAdListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(j_2 nativeAd) {

        mainActivity.exitAdPlaceholder.setVisibility(View.VISIBLE);
        Log.e("ccc----", "onUnifiedNativeAdLoaded: ..............");


        // Visibility flips happen before any inflation, so if inflation or a cast below throws,
        // the placeholder is already shown with its old contents.
        mainActivity.exitAdTextView.setVisibility(View.GONE);
        // Inflate the ad view
        UnifiedNativeAdView adView = (UnifiedNativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.google_native, null);

        // Set the media view
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets (like headline, body, etc.)
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        // Set headline
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // Set body if available
        if (nativeAd.b() == null) {
            // INVISIBLE, not GONE, keeps the body's space, so the layout does not shift between
            // ads with and without body text.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        // Set call-to-action button text
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // Set app icon
        t4 loadedImage = (t4) nativeAd;
        // A null c_4 on the t4 cast hides the icon with GONE, removing its space, while a present
        // icon takes the drawable in field b.
        if (loadedImage.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(loadedImage.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Set price if available
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        // Set store if available
        if (nativeAd.f() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.f());
        }

        // Set the ad to the view
        adView.setNativeAd(nativeAd);

        // removeAllViews before addView means repeated loads replace the previous ad view instead
        // of stacking beside it.
        mainActivity.exitAdPlaceholder.removeAllViews();
        mainActivity.exitAdPlaceholder.addView(adView);


    }
}
