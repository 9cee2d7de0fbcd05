/*
 * Subclass of c_2 whose c(int) override logs a fixed message and makes Back_Activity's
 * tempAdLayout visible, ignoring the int it receives.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import c.d.b.b.a.c_2;

import com.dalvobex.blurimagebackground.Activity.Back_Activity;

public class BackBannerAdListener extends c_2 {

    public final Back_Activity backActivity;

    public BackBannerAdListener(Back_Activity backActivity) {
        this.backActivity = backActivity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void c(int i) {
        Log.e("kkkkkkk", "ThankyouActivity..onAdFailedToLoad.....back_act_ google native banner.......");

        // Only ever switches the layout to VISIBLE; nothing here hides it again.
        backActivity.tempAdLayout.setVisibility(View.VISIBLE);
    }
}
