/*
 * Overrides c(int) of c_2 to log and make ServerLoc_Activity's tempAdContainer visible again, the
 * container that NativeAdLoadedListener hides once a native ad loads.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.dalvobex.blurimagebackground.Activity.ServerLoc_Activity;

public class ServerLocAdListener extends c.d.b.b.a.c_2 {
    public final ServerLoc_Activity activity;

    public ServerLocAdListener(ServerLoc_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int i) {
        Log.e("kkkkkkk", "VideosActivity..onAdFailedToLoad..... google small native banner.......");
        this.activity.tempAdContainer.setVisibility(View.VISIBLE);
    }
}
