package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.b.a.w.j_2;
import c.d.b.b.e.a.t4;

import com.dalvobex.blurimagebackground.Activity.Setting_Activity;
import com.dalvobex.blurimagebackground.Activity.Splash_Activity;
import com.dalvobex.blurimagebackground.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the settings screen's native ad slot with each ad passed to a(). Only the latest ad is
 * kept in settingActivity.adHelper.
 */
public  final class SettingNativeAdListener implements j_2.a_2 {

    public final Setting_Activity settingActivity;

    public SettingNativeAdListener(Setting_Activity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void a(j_2 nativeAd) {
        // You must call destroy on old ads when you are done with them,
        // otherwise you will have a memory leak.
        if (settingActivity.adHelper != null) {
            settingActivity.adHelper.a();
        }
        // The ad is stored before the view is built, so the next callback can call a() on it
        // before replacing it.
        settingActivity.adHelper = nativeAd;
        // The large container is hidden only when the placeholder was GONE. If the placeholder is
        // already visible, bigAdContainer keeps its current visibility.
        if (settingActivity.adPlaceholder.getVisibility() == View.GONE) {
            settingActivity.adPlaceholder.setVisibility(View.VISIBLE);
            settingActivity.bigAdContainer.setVisibility(View.GONE);
        }
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView)
                        settingActivity.getLayoutInflater().inflate(R.layout.native_google, null);

        // set the icon view
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // set the headline
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        // set the body text view
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        // set the media view
        // Add the MediaView
        MediaView mediaView = adView.findViewById(R.id.ad_media);

        // Set the size of the MediaView to be 1/5 of the screen height and match the width of the parent

        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // Integer division truncates: a screenHeight of 1920 gives 384 pixels and 1001 gives 200.
        // A screenHeight of 0 gives a zero-height media view.
        params.height = Splash_Activity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(params);

        adView.setMediaView(mediaView);

        // set the call to action view
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // The cast throws ClassCastException if the delivered ad is not a t4.
        t4 unifiedNativeAd = (t4) nativeAd;

        // Set icon view if available
        if (unifiedNativeAd.c_4 == null) {
            // GONE frees the icon's space. The body and call-to-action use INVISIBLE, so their
            // rows keep their space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Set headline view
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // Set body view if available
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        // Set call-to-action button if available
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }

        adView.setNativeAd(nativeAd);

        // Clearing first means a reload replaces the old ad view instead of adding a second one.
        settingActivity.adPlaceholder.removeAllViews();
        settingActivity.adPlaceholder.addView(adView);
    }
}
