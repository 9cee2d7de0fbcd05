/*
 * Extends c_2 so that its c(int) callback logs a fixed message and reveals DisConnect_Activity's
 * tempAdLayout; the int is passed in but never read.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import c.d.b.b.a.c_2;

import com.dalvobex.blurimagebackground.Activity.DisConnect_Activity;

public class DisconnectBannerAdListener extends c_2 {

    public final DisConnect_Activity disconnectActivity;

    public DisconnectBannerAdListener(DisConnect_Activity disconnectActivity) {
        this.disconnectActivity = disconnectActivity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void c(int i) {
        Log.e("kkkkkkk", "ThankyouActivity..onAdFailedToLoad.....disconnect_act_ google native banner.......");
        // The activity's tempAdLayout must be non-null whenever c runs.
        disconnectActivity.tempAdLayout.setVisibility(View.VISIBLE);
    }
}
