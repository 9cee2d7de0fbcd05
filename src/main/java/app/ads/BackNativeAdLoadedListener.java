/*
 * Shows a newly loaded ad on Back_Activity. a() replaces the activity's stored ad with the new
 * one, swaps tempAdLayout for adPlaceholder, and puts a freshly bound ad view in the placeholder.
 * The static bind inflates native_google, registers its asset views, fills them from the ad and
 * attaches the ad last. DisconnectNativeAdLoadedListener reuses bind. a() changes views, so
 * Android requires it to run on the main thread.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.b.a.w.j_2;
import c.d.b.b.e.a.t4;

import com.dalvobex.blurimagebackground.Activity.Back_Activity;
import com.dalvobex.blurimagebackground.Activity.Splash_Activity;
import com.dalvobex.blurimagebackground.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the exit screen's adPlaceholder with the native layout; the latest ad is kept in
 * backActivity.nativeAd.
 */
public class BackNativeAdLoadedListener implements j_2.a_2 {

    public final Back_Activity backActivity;

    public BackNativeAdLoadedListener(Back_Activity backActivity) {
        this.backActivity = backActivity;
    }

    @Override
    public void a(j_2 nativeAd) {
        // On the first load the field is null. After that, a() is called on the ad being replaced
        // before the field points at the new one.
        if (backActivity.nativeAd != null) {
            backActivity.nativeAd.a();
        }
        backActivity.nativeAd = nativeAd;
        backActivity.adPlaceholder.setVisibility(View.VISIBLE);
        backActivity.tempAdLayout.setVisibility(View.GONE);
        UnifiedNativeAdView adView = bind(backActivity, nativeAd);

        // Without this, each callback would stack one more ad view in the placeholder.
        backActivity.adPlaceholder.removeAllViews();
        backActivity.adPlaceholder.addView(adView);
    }

    /**
     * Inflates the native layout, sizes its media view to a fifth of the screen and binds the ad.
     */
    public static UnifiedNativeAdView bind(Activity activity, j_2 nativeAd) {
        // With no parent given, the root's own layout attributes are ignored, and addView later
        // gives it the placeholder's default params.
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_google, null);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // Integer division: on a 1920-pixel-high screen the media view is 384 px tall, and its
        // width fills the ad view.
        params.height = Splash_Activity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(params);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // Assumes every ad is a t4, or the cast throws ClassCastException. A null c_4 hides the
        // icon with GONE so it takes no space; otherwise c_4.b is shown.
        t4 unifiedNativeAd = (t4) nativeAd;
        if (unifiedNativeAd.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // Body and call-to-action use INVISIBLE on null text, so they keep their space and the
        // layout doesn't shift between ads.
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
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // Called after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
        return adView;
    }
}
