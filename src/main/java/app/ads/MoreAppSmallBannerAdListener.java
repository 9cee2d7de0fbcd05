/*
 * On c(int) it logs a fixed message and makes MoreApp_Activity's tempLayout visible;
 * MoreAppSmallNativeAdListener hides that same layout when an ad arrives.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import c.d.b.b.a.c_2;

import com.dalvobex.blurimagebackground.Activity.MoreApp_Activity;

public class MoreAppSmallBannerAdListener extends c_2 {

    public final MoreApp_Activity moreAppActivity;

    public MoreAppSmallBannerAdListener(MoreApp_Activity moreAppActivity) {
        this.moreAppActivity = moreAppActivity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void c(int i) {
        Log.e("kkkkkkk", "VideosActivity..onAdFailedToLoad..... google small native banner.......");
        // The int argument does not influence this; every call takes the same path.
        moreAppActivity.tempLayout.setVisibility(View.VISIBLE);
    }
}
