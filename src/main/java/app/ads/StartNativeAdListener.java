/*
 * Overrides c(int) of c_2 for StartActivity. It logs the int as an error code, hides adPlaceholder
 * and shows exitAdLabel, which is the reverse of StartNativeAdLoadedListener's success path.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import c.d.b.b.a.c_2;

import com.dalvobex.blurimagebackground.Activity.StartActivity;

public class StartNativeAdListener extends c_2 {
    public final StartActivity startActivity;

    public StartNativeAdListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void c(int i) {
        Log.e("ccc----", "errorCode: .............." + i);
        startActivity.adPlaceholder.setVisibility(View.GONE);
        startActivity.exitAdLabel.setVisibility(View.VISIBLE);
    }
}
