/*
 * When c(int) runs it logs the int as an error code, collapses StartActivity's exitAdPlaceholder
 * with GONE and shows exitAdTextView instead, the same swap MainBannerAdListener makes on
 * Main_Activity.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import c.d.b.b.a.c_2;

import com.dalvobex.blurimagebackground.Activity.StartActivity;

public class StartBannerAdListener extends c_2 {

    public final StartActivity startActivity;

    public StartBannerAdListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }


    @Override
    public void c(int i) {
        Log.e("ccc----", "errorCode: .............." + i);
        startActivity.exitAdPlaceholder.setVisibility(View.GONE);
        startActivity.exitAdTextView.setVisibility(View.VISIBLE);
    }
}
