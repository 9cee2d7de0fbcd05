package app.ads;

import android.os.CountDownTimer;
import android.util.Log;

import com.dalvobex.blurimagebackground.Activity.Splash_Activity;

/**
 * Cooldown that starts after b(). onFinish clears Splash_Activity.inCooldown, so showInterstitial
 * may qualify again.
 */
public class AdCooldownTimer extends CountDownTimer {
    public AdCooldownTimer(long totalTimeMillis, long intervalMillis) {
        super(totalTimeMillis, intervalMillis);
    }

    @Override
    public void onTick(long l) {
        // l is the milliseconds left; integer division logs whole seconds, so 2500 logs 2.
        Log.d("googleinter---", "timer ----" + l / 1000);
    }

    @Override
    public void onFinish() {
        Log.d("googleinter---", "timer stop");
        Splash_Activity.inCooldown = false;
    }
}
