/*
 * Runs when a native ad is loaded for ServerLoc_Activity. It calls a() on any ad stored earlier
 * and stores the new one. It hides tempAdContainer and shows adPlaceholder, then inflates the
 * ntv_banner_google layout. It fills the headline, body, icon and call-to-action views from the ad
 * and puts the finished view into the placeholder.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.NativeAdViews;

import c.d.b.b.e.a.t4;

import com.dalvobex.blurimagebackground.Activity.ServerLoc_Activity;
import com.dalvobex.blurimagebackground.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoadedListener implements c.d.b.b.a.w.j_2.a_2 {
    public final ServerLoc_Activity activity;

    public NativeAdLoadedListener(ServerLoc_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.b.a.w.j_2 unifiedNativeAd) {
        Log.e("kkkkkkk", "VideosActivity..onAdLoaded..... google small native banner.......");
        // The previously stored ad gets its a() call before the field is overwritten, and a null
        // field is skipped on the first load.
        if (this.activity.adHelper != null) {
            this.activity.adHelper.a();
        }
        this.activity.adHelper = unifiedNativeAd;
        this.activity.tempAdContainer.setVisibility(View.GONE);
        this.activity.adPlaceholder.setVisibility(View.VISIBLE);

        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater()
                .inflate(R.layout.ntv_banner_google, null);

        // These views must be registered first, because the NativeAdViews helpers and the checks
        // below fetch them back through getHeadlineView, getBodyView, getIconView and
        // getCallToActionView.
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));

        // The body's visibility follows the headline result: a null from bindHeadline hides the
        // body, and otherwise the body is shown and set to the ad's b() text.
        if (NativeAdViews.bindHeadline(unifiedNativeAd, (TextView) unifiedNativeAdView.getHeadlineView()) == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdViews.bodyView(unifiedNativeAdView, View.VISIBLE)).setText(unifiedNativeAd.b());
        }

        // The icon is read from the ad's implementation class
        t4 nativeAdImpl = (t4) unifiedNativeAd;
        if (nativeAdImpl.c_4 == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdViews.bindIcon((ImageView) unifiedNativeAdView.getIconView(), nativeAdImpl.c_4.b, unifiedNativeAdView, View.VISIBLE);
        }

        if (unifiedNativeAd.c() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdViews.callToActionView(unifiedNativeAdView, View.VISIBLE)).setText(unifiedNativeAd.c());
        }

        // The ad is attached only after every asset view has been registered and filled.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);

        // Clearing the placeholder first keeps a later load from stacking a second ad view beside
        // the old one.
        this.activity.adPlaceholder.removeAllViews();
        this.activity.adPlaceholder.addView(unifiedNativeAdView);
    }
}
