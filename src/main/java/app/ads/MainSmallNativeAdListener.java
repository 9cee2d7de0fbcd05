/*
 * Places each native ad passed to a(j_2) into Main_Activity's adPlaceholderBottom using the
 * compact ntv_banner_google layout. It calls a() on the ad held in mainActivity.nativeAd and
 * stores the new one there. It then hides tempLayout, the view MainSmallBannerAdListener reveals,
 * shows the placeholder, and binds icon, headline, body and call-to-action. No media, price or
 * store views are set up here.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.b.a.w.j_2;
import c.d.b.b.e.a.t4;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainSmallNativeAdListener implements j_2.a_2 {

    public final Main_Activity mainActivity;

    public MainSmallNativeAdListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(j_2 nativeAd) {
        Log.e("kkkkkkk", "VideosActivity..onAdLoaded..... google small native banner.......");
        // Destroy the previous ad before replacing it.
        if (mainActivity.nativeAd != null) {
            mainActivity.nativeAd.a();
        }
        // Storing the new ad in the activity's field lets the next load call a() on it; only the
        // most recent ad is kept.
        mainActivity.nativeAd = nativeAd;
        mainActivity.tempLayout.setVisibility(View.GONE);
        mainActivity.adPlaceholderBottom.setVisibility(View.VISIBLE);
        // ntv_banner_google must contain these four ad_* ids, since the getters are used without
        // null checks.
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView)
                        mainActivity.getLayoutInflater().inflate(R.layout.ntv_banner_google, null);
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
        // The icon drawable comes from c_4.b on the t4 cast; a null c_4 collapses the icon with
        // GONE.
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
        //Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

        // Clearing then adding keeps exactly one ad view in adPlaceholderBottom.
        mainActivity.adPlaceholderBottom.removeAllViews();
        mainActivity.adPlaceholderBottom.addView(adView);


    }
}
