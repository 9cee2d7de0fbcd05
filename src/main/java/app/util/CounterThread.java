/*
 * Background thread that counts elapsed time from a starting value, posting each reading to a
 * handler that formats it, shows it in a TextView and saves it under CounterTimer. While state
 * equals paused it waits on the shared pauseLock, and the waited time is added to pausedTime and
 * subtracted from later readings. The loop runs until running becomes false.
 */
package app.util;

import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;

public class CounterThread extends Thread {

    /**
     * Static, so every instance shares this one monitor for pausing and resuming.
     */
    public static final Object pauseLock = new Object();
    public long pausedTime = 0;
    /**
     * The starting offset in milliseconds; passing a remembered value lets counting resume from it
     * instead of zero.
     */
    public long startTime;
    public long elapsed = 0L;
    public Handler handler;
    public TextView display;
    public boolean running = false;
    public Main_Activity context;
    /**
     * Compared with equals; only the value paused makes run block.
     */
    public String state = "init";

    public CounterThread(Handler handler, TextView display, long t, Main_Activity mContext) {

        Log.e("ttttttttttttttttttt","handler     "+handler);
        Log.e("ttttttttttttttttttt","rememberedTime     "+t);
        Log.e("ttttttttttttttttttt","mContext     "+mContext);
        this.handler = handler;
        this.display = display;
        this.startTime = t;
        this.elapsed=t;
        this.context=mContext;
    }



    public void run() {
        // Shifting the clock base back by startTime makes now minus base start at startTime, e.g.
        // 5000 resumes at 00:00:05.
        final long base = System.currentTimeMillis() - startTime;
        long pauseStart;
        running = true;
        while (running) {
            // A local copy collects this round's waits before it is stored in pausedTime.
            long paused = pausedTime;
            synchronized (pauseLock) {
                // time spent waiting while paused is excluded from the elapsed time
                while (state.equals("paused")) {
                    try {
                        pauseStart = System.currentTimeMillis();
                        // Waits until another thread calls notify on pauseLock; the while loop
                        // rechecks state after each wakeup.
                        pauseLock.wait();
                        paused += System.currentTimeMillis() - pauseStart;
                    } catch (InterruptedException e) {
                        // Interruption only logs and loops again; it never ends the thread.
                        e.printStackTrace();
                    }
                }
            }
            pausedTime = paused;
            try {
                final long now = System.currentTimeMillis() - base;

                handler.post(new Runnable() {
                    public void run() {

                        // Computed on the handler's thread, so elapsed is updated there rather
                        // than on this thread.
                        elapsed = now - pausedTime;

                        final String timerField = formatTime(elapsed);

                        Log.e("ttttttttttttttttttt","kkkkkkkkkk,,,,,,timerField,,,,,,"+timerField);

                        // Skips the screen update once running is false, but the reading is still
                        // saved below.
                        if (running) {
                            display.setText(timerField);
                        }

                        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("CounterTimer",timerField).apply();
                    }


                });


                // A 10 ms pause allows up to about a hundred posts per second; the loop exits only
                // through running.
                sleep(10);


            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Pads hours below ten with a leading zero: 3,725,000 ms gives 1 hour, 2 minutes, 5 seconds,
     * formatted as 01:02:05.
     */
    public static String formatTime(long milliseconds) {
        return((milliseconds < 36000000 ? "0" : "") + Long.toString((milliseconds/3600000)) + ":" +
                formatMinutes(milliseconds % 3600000) + ":" +
                formatSeconds(milliseconds%60000));
    }

    /**
     * The same layout without hour padding, so 3,725,000 ms gives 1:02:05.
     */
    public static String formatTimeNoPad(long milliseconds) {
        return(Long.toString((milliseconds/3600000)) + ":" +
                formatMinutes(milliseconds % 3600000) + ":" +
                formatSeconds(milliseconds%60000));
    }

    /**
     * Expects the remainder within an hour; 125,000 ms gives 2 minutes, shown as 02.
     */
    public static String formatMinutes(long milliseconds) {
        int minutes = (int) milliseconds / 60000;
        if (minutes < 10) {
            return ("0" + Integer.toString(minutes));
        } else {
            return Integer.toString(minutes);
        }
    }

    /**
     * Expects the remainder within a minute; 5,000 ms gives 5, shown as 05.
     */
    public static String formatSeconds(long milliseconds) {
        int seconds = (int) milliseconds / 1000;
        if (seconds < 10) {
            return ("0" + Integer.toString(seconds));
        } else {
            return Integer.toString(seconds);
        }
    }

}
