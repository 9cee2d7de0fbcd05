/*
 * Its c(int) override logs a fixed message and shows Main_Activity's tempLayout;
 * MainSmallNativeAdListener hides the same tempLayout once it places an ad.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import c.d.b.b.a.c_2;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;

public class MainSmallBannerAdListener extends c_2 {

    public final Main_Activity mainActivity;

    public MainSmallBannerAdListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void c(int i) {
        Log.e("kkkkkkk", "VideosActivity..onAdFailedToLoad..... google small native banner.......");
        // Only VISIBLE is set here, and every int value takes this same path.
        mainActivity.tempLayout.setVisibility(View.VISIBLE);
    }
}
