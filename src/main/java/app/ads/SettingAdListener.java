/*
 * Overrides c(int) of c_2 to log and make Setting_Activity's bigAdContainer visible. The int
 * argument is not used, so every call shows the container.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.dalvobex.blurimagebackground.Activity.Setting_Activity;

public class SettingAdListener extends c.d.b.b.a.c_2 {
    public final Setting_Activity activity;

    public SettingAdListener(Setting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int i) {
        Log.e("kkkkkkk", "ThankyouActivity..onAdFailedToLoad.....setting_act google native banner.......");
        this.activity.bigAdContainer.setVisibility(View.VISIBLE);
    }
}
