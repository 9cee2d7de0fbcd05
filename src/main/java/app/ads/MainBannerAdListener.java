/*
 * On c(int) it logs the int as an error code, then hides Main_Activity's exitAdPlaceholder with
 * GONE, freeing its space, and shows exitAdTextView; MainNativeAdListener swaps the same two views
 * back.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import c.d.b.b.a.c_2;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;

public class MainBannerAdListener extends c_2 {

    public final Main_Activity mainActivity;

    public MainBannerAdListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void c(int i) {
        Log.e("ccc----", "errorCode: .............." + i);
        mainActivity.exitAdPlaceholder.setVisibility(View.GONE);
        mainActivity.exitAdTextView.setVisibility(View.VISIBLE);
    }
}
