/*
 * When c(int) is invoked it logs the int and trades Main_Activity's adPlaceholder for adTextView,
 * hiding the first with GONE and showing the second.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import c.d.b.b.a.c_2;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;

public class MainLargeBannerAdListener extends c_2 {
    public final Main_Activity mainActivity;

    public MainLargeBannerAdListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void c(int i) {
        Log.e("ccc----", "errorCode: .............." + i);
        // MainLargeNativeAdListener reverses exactly these two visibility changes when it fills
        // adPlaceholder.
        mainActivity.adPlaceholder.setVisibility(View.GONE);
        mainActivity.adTextView.setVisibility(View.VISIBLE);
    }
}
