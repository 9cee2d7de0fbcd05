// Stand-in for the Google Mobile Ads SDK's native ad view (no network).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.d.b.b.a.w.j_2;

public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, price, store;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headline;
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public View getBodyView() {
        return body;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public View getIconView() {
        return icon;
    }

    public void setIconView(View view) {
        icon = view;
    }

    public View getPriceView() {
        return price;
    }

    public void setPriceView(View view) {
        price = view;
    }

    public View getStoreView() {
        return store;
    }

    public void setStoreView(View view) {
        store = view;
    }

    public void setMediaView(MediaView view) {
    }

    /**
     * Empty here; the SDK's view binds the ad to this view, recording impressions and handling
     * clicks on its asset views.
     */
    public void setNativeAd(j_2 ad) {
    }
}
