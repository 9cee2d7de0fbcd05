/*
 * Renders each native ad from a(j_2) into MoreApp_Activity's adPlaceholder with the
 * ntv_banner_google layout. The activity field adLoader holds the current j_2: the previous one
 * has a() called on it and is then replaced. tempLayout, shown by MoreAppSmallBannerAdListener, is
 * hidden and the placeholder shown. The icon, headline, body and call-to-action views are then
 * filled and the ad is bound, in the same steps as MainSmallNativeAdListener.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.b.a.w.j_2;
import c.d.b.b.e.a.t4;

import com.dalvobex.blurimagebackground.Activity.MoreApp_Activity;
import com.dalvobex.blurimagebackground.R;

public class MoreAppSmallNativeAdListener implements j_2.a_2 {

    public final MoreApp_Activity moreAppActivity;

    public MoreAppSmallNativeAdListener(MoreApp_Activity moreAppActivity) {
        this.moreAppActivity = moreAppActivity;
    }

    @Override
    public void a(j_2 nativeAd) {
        Log.e("kkkkkkk", "VideosActivity..onAdLoaded..... google small native banner.......");
        // Destroy the previous ad before replacing it.
        if (moreAppActivity.adLoader != null) {
            moreAppActivity.adLoader.a();
        }
        // Keeping the ad in adLoader is what lets the next call reach it through a(); on the first
        // load adLoader is null and that call is skipped.
        moreAppActivity.adLoader = nativeAd;
        moreAppActivity.tempLayout.setVisibility(View.GONE);
        moreAppActivity.adPlaceholder.setVisibility(View.VISIBLE);
        com.google.android.gms.ads.formats.UnifiedNativeAdView adView =
                (com.google.android.gms.ads.formats.UnifiedNativeAdView)
                        moreAppActivity.getLayoutInflater().inflate(R.layout.ntv_banner_google, null);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        // The icon is read from field c_4 of the t4 cast and its b drawable; when c_4 is null the
        // icon is hidden with GONE.
        t4 loadedImage = (t4) nativeAd;
        if (loadedImage.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(loadedImage.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }
        adView.setNativeAd(nativeAd);
        // removeAllViews runs first, so repeated loads leave only the newest ad view.
        moreAppActivity.adPlaceholder.removeAllViews();
        moreAppActivity.adPlaceholder.addView(adView);


    }
}
