/*
 * Handles the reply to a Retrofit request for a list of other apps. On a 200 status it logs an
 * analytics event, rebuilds each returned entry as a new item holding its icon, id, name and
 * package name, and appends it to the static appList on Splash_Activity, leaving out the entry
 * whose package equals this app's own. Other statuses are only logged, and a failure cancels the
 * call and logs it. The stored activity supplies the analytics instance and the package name used
 * for that comparison.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.dalvobex.blurimagebackground.Activity.Splash_Activity;
import com.dalvobex.blurimagebackground.Api.MoreAppList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class MoreAppListCallback implements Callback<MoreAppList> {
    public final Splash_Activity activity;

    public MoreAppListCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MoreAppList> call, Response<MoreAppList> response) {
        // Only a status of 200 fills the list; any other value is only logged with its message.
        if (response.code() == 200) {
            Bundle bundle = new Bundle();
            this.activity.analytics.logEvent("Splash__MoreApp_isSuccessful", bundle);
            MoreAppList catList = response.body();
            List<MoreAppList.DATum> datum = catList.getDATA();
            Log.e("llll.....", "....MoreAppList.....catList :: " + catList);

            if (!catList.getDATA().isEmpty() && !datum.isEmpty()) {
                for (int i = 0; i < catList.getDATA().size(); i++) {
                    Log.e("llll.....", "....MoreAppList.....catList.getDATA().get(i).getPackageName() :: " + catList.getDATA().get(i).getPackageName());
                    // Only these four fields are carried over into the new item, so anything else
                    // the response holds for the entry is not kept in appList.
                    MoreAppList.DATum data = new MoreAppList.DATum();
                    data.setIcon(catList.getDATA().get(i).getIcon());
                    data.setID(catList.getDATA().get(i).getID());
                    data.setName(catList.getDATA().get(i).getName());
                    data.setPackageName(catList.getDATA().get(i).getPackageName());

                    // Skip this app itself
                    if (!catList.getDATA().get(i).getPackageName().equals(this.activity.getPackageName())) {
                        // appList is static and is not cleared here, so every successful response
                        // appends to whatever it already holds.
                        Splash_Activity.appList.add(data);
                    }
                }
            }
        } else {
            Log.e("llll.....", "....MoreAppList...response :: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<MoreAppList> call, Throwable throwable) {
        call.cancel();
        Log.e("llll.....", ".........MoreAppList...................call :: " + call);
        Log.e("llll.....", "..........MoreAppList..................t :: " + throwable);
    }
}
