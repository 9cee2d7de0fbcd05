/*
 * Runnable that starts StartActivity from Splash_Activity and then finishes the splash, so Back
 * does not return to it. The code that posts it decides when the redirect happens.
 */
package app.ads;

import android.content.Intent;

import com.dalvobex.blurimagebackground.Activity.Splash_Activity;
import com.dalvobex.blurimagebackground.Activity.StartActivity;

public class SplashRedirect implements Runnable {
    public final Splash_Activity activity;

    public SplashRedirect(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

            activity.startActivity(new Intent(activity, StartActivity.class));
            activity.finish();


    }
}
