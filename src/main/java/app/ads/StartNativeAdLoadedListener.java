/*
 * Handles a loaded ad for StartActivity: it shows adPlaceholder, hides exitAdLabel and replaces
 * the placeholder's contents with a view from bind. The static bind inflates google_native and
 * registers seven asset views. It fills headline, body, call to action, icon, price and store from
 * the ad, then attaches the ad last. ExitNativeAdLoadedListener reuses bind for the exit dialog.
 * This listener keeps no reference to the ad, calls nothing on an earlier one, and leaves the
 * media view at its layout size.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.b.a.w.j_2;
import c.d.b.b.e.a.t4;

import com.dalvobex.blurimagebackground.Activity.StartActivity;
import com.dalvobex.blurimagebackground.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills StartActivity's adPlaceholder with the full native layout and hides exitAdLabel.
 */
public class StartNativeAdLoadedListener implements j_2.a_2 {

    public final StartActivity startActivity;

    public StartNativeAdLoadedListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void a(j_2 nativeAd) {
        // StartNativeAdListener does the opposite on failure, so the placeholder and the label
        // trade places.
        startActivity.adPlaceholder.setVisibility(View.VISIBLE);
        Log.e("ccc----", "onUnifiedNativeAdLoaded: ..............");

        startActivity.exitAdLabel.setVisibility(View.GONE);
        UnifiedNativeAdView adView = bind(startActivity, nativeAd);

        // Earlier ad views are removed before the new one is added, so one shows at a time.
        startActivity.adPlaceholder.removeAllViews();
        startActivity.adPlaceholder.addView(adView);
    }

    /**
     * Inflates the full native layout and binds every asset of the ad to it.
     */
    public static UnifiedNativeAdView bind(Activity activity, j_2 nativeAd) {
        // No parent is passed, so the placeholder's default layout params apply once the view is
        // added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        // Null text hides the button with INVISIBLE, keeping its space. Otherwise the view is cast
        // to Button, so google_native's call-to-action view must be a Button or the cast throws
        // ClassCastException.
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // Assumes a t4 ad. A null c_4 hides the icon with GONE; otherwise c_4.b becomes its
        // drawable.
        t4 loadedImage = (t4) nativeAd;
        if (loadedImage.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(loadedImage.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price and store follow the body rule: null from e() or f() means INVISIBLE, otherwise
        // the text is shown.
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
        // Attached only after all seven views are registered and filled.
        adView.setNativeAd(nativeAd);
        return adView;
    }
}
