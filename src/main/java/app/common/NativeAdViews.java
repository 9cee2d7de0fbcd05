/*
 * Static helpers for binding a native ad view. One sets the headline and hands back the body text.
 * Two fetch the body or call-to-action view after setting its visibility. One sets an icon
 * drawable together with the icon view's visibility.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.b.a.w.j_2;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * View helpers used by NativeAdLoadedListener.
 */
public class NativeAdViews {

    /** Sets the headline and returns the body text. */
    public static String bindHeadline(j_2 ad, TextView headlineView) {
        // b() is returned unchanged, possibly null, so the caller decides the body's visibility.
        headlineView.setText(ad.d());
        return ad.b();
    }

    public static View bodyView(UnifiedNativeAdView adView, int visibility) {
        View view = adView.getBodyView();
        view.setVisibility(visibility);
        return view;
    }

    public static View callToActionView(UnifiedNativeAdView adView, int visibility) {
        View view = adView.getCallToActionView();
        view.setVisibility(visibility);
        return view;
    }

    /**
     * The drawable goes on iconView, but visibility is set on adView's registered icon view; the
     * two match only if the caller passes that same view.
     */
    public static void bindIcon(ImageView iconView, Drawable drawable, UnifiedNativeAdView adView, int visibility) {
        iconView.setImageDrawable(drawable);
        adView.getIconView().setVisibility(visibility);
    }
}
