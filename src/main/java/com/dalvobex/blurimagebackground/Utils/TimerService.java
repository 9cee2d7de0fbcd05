/*
 * Rebuilds the connected time from the stopwatch preferences at start, then posts tick on the main
 * looper every second to update notification 1 with CounterThread.formatTime of it. While
 * counting, time grows from startTime by the monotonic clock since startClock; while paused it
 * stays at startTime. onDestroy removes tick and cancels the notification. Setting stopped also
 * ends the loop at the next tick.
 */
package com.dalvobex.blurimagebackground.Utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import app.util.CounterThread;

import com.dalvobex.blurimagebackground.R;

/**
 * While the main screen is stopped, shows the connected time from the "stopwatch" preferences in
 * a notification, updated each second until stopped.
 */
public class TimerService extends Service {
    public static TimerService instance;
    /**
     * Once true, tick returns without reposting, which ends the loop.
     */
    public boolean stopped;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds already elapsed at the moment startClock was taken.
     */
    public long startTime;
    /**
     * elapsedRealtime at start, so wall-clock changes don't move the count.
     */
    public long startClock;
    public boolean counting;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            // Example: startTime 5000 with 3000 ms since startClock shows 8000 ms; paused always
            // shows startTime.
            showTime(counting ? startTime + SystemClock.elapsedRealtime() - startClock : startTime);
            // Reposts itself, so ticks are one second apart plus the time showTime takes.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        // Cleared so a restart after stopped was set resumes ticking.
        stopped = false;
        // Read as Main_Activity.restoreStopwatch reads them: a started stopwatch counts on from
        // the closing moment, a paused one stays at the saved time.
        SharedPreferences preferences = getSharedPreferences("stopwatch", MODE_PRIVATE);
        // Stored as strings; a missing rememberedTime means 0.
        startTime = Long.parseLong(preferences.getString("rememberedTime", "0"));
        counting = preferences.getString("rememberedState", "").equals("started");
        // Adds wall time since closingMoment. Example: saved 60000, closed 30000 ms ago, so
        // counting resumes at 90000. A started state without closingMoment parses "" and throws
        // NumberFormatException.
        if (counting) {
            startTime += System.currentTimeMillis() - Long.parseLong(preferences.getString("closingMoment", ""));
        }
        startClock = SystemClock.elapsedRealtime();
        // Removing before posting keeps a single tick chain when onStartCommand runs again.
        handler.removeCallbacks(tick);
        handler.post(tick);
        return START_NOT_STICKY;
    }

    public void showTime(long elapsed) {
        Notification.Builder builder;
        // API 26 and later need a channel id; older versions use the channel-less builder.
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new Notification.Builder(this, getString(R.string.notification_channel_id_kuaimiao));
        } else {
            builder = new Notification.Builder(this);
        }
        // Ongoing, so it can't be swiped away. Id 1 is reused each tick to update the one
        // notification, and onDestroy cancels the same id.
        Notification notification = builder
                .setSmallIcon(R.drawable.logo_white)
                .setContentTitle("Connected")
                .setContentText(CounterThread.formatTime(elapsed))
                .setOngoing(true)
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops reposting without setting stopped.
        handler.removeCallbacks(tick);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1);
        stopSelf();
        instance = null;
    }
}
