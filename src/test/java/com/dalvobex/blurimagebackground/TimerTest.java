/*
 * Tests how the main screen's stopwatch survives stop and restart. Saved state sits in the
 * "stopwatch" shared preferences as strings: the elapsed milliseconds, the state name and the
 * wall-clock moment of closing. launchSaved writes these before building the activity. On stop,
 * the activity is expected to save its time, end its counter thread and start TimerService, which
 * posts a notification that keeps counting until the activity restarts.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.util.CounterThread;
import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.Utils.TimerService;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class TimerTest {
    @Before
    public void setUp() {
        Main_Activity.va66 = true;
    }

    /**
     * The counter thread may be blocked on pauseLock. Marking it not running with state "started"
     * and waking all waiters lets it leave its loop. TimerService.instance is cleared so the next
     * test starts without a service.
     */
    @After
    public void tearDown() {
        Main_Activity m = Main_Activity.instance;
        if (m != null && m.stopwatch != null) {
            m.stopwatch.running = false;
            m.stopwatch.state = "started";
            synchronized (CounterThread.pauseLock) {
                CounterThread.pauseLock.notifyAll();
            }
        }
        TimerService.instance = null;
    }

    // What an earlier onStop saved, closed `away` ms ago
    static long closed;

    /**
     * closed records the closing moment used, so callers can bound the resumed time. Example: time
     * 60000 and away 5000 must resume at 65000 ms or more.
     */
    static ActivityController<Main_Activity> launchSaved(long time, String state, long away) {
        Context c = RuntimeEnvironment.getApplication();
        closed = System.currentTimeMillis() - away;
        c.getSharedPreferences("stopwatch", 0).edit().putString("rememberedTime", "" + time)
                .putString("rememberedState", state)
                .putString("closingMoment", "" + closed).commit();
        return Robolectric.buildActivity(Main_Activity.class).setup();
    }

    @Test
    public void timerKeptOverStopAndRestart() {
        ActivityController<Main_Activity> c = launchSaved(60000, "started", 5000);
        CounterThread w = c.get().stopwatch;
        // The lower bound 65000 is the saved 60000 plus 5000 ms away. The upper bound adds the
        // real time elapsed since closed.
        assertTrue(w.startTime >= 65000 && w.startTime <= 60000 + System.currentTimeMillis() - closed);
        // Stopping must save the time, drop the stopwatch reference and end its thread.
        c.pause().stop();
        assertNull(c.get().stopwatch);
        assertFalse(w.running);
        long saved = Long.parseLong(c.get().getSharedPreferences("stopwatch", 0).getString("rememberedTime", ""));
        long stop = Long.parseLong(c.get().getSharedPreferences("stopwatch", 0).getString("closingMoment", ""));
        assertTrue(saved >= 65000);
        c.restart().resume();
        w = c.get().stopwatch;
        // After restart, the stopwatch resumes from the saved value plus the time since the saved
        // stop moment, and its thread is running again.
        assertTrue(w.startTime >= saved && w.startTime <= saved + System.currentTimeMillis() - stop);
        assertEquals("started", w.state);
        assertTrue(w.isAlive());
    }

    static String shown(NotificationManager nm) {
        // Reads the text of notification id 1.
        Notification n = shadowOf(nm).getNotification(1);
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void timerServiceNotificationCountsUntilReturn() {
        // With zero time away, the notification starts at exactly 60000 ms, shown as "00:01:00".
        ActivityController<Main_Activity> c = launchSaved(60000, "started", 0);
        c.pause().stop();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TimerService.class.getName(), i.getComponent().getClassName());
        Robolectric.buildService(TimerService.class, i).create().startCommand(0, 1);
        NotificationManager nm = c.get().getSystemService(NotificationManager.class);
        assertEquals("00:01:00", shown(nm));
        // One second of fake time makes the notification count once, to "00:01:01".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01:01", shown(nm));
        // Restarting the activity must stop the service and remove its notification.
        c.restart();
        assertNull(TimerService.instance);
        assertNull(shadowOf(nm).getNotification(1));
    }

    @Test
    public void nothingSavedGivesFreshTimer() {
        // Launched through ConnectTest.launch without launchSaved: elapsed is 0, the state is
        // "init" and the thread has not started.
        Main_Activity a = ConnectTest.launch();
        assertEquals(0, a.stopwatch.elapsed);
        assertEquals("init", a.stopwatch.state);
        assertFalse(a.stopwatch.isAlive());
    }

    @Test
    public void pausedShowsSavedTime() {
        // In the paused state the 5000 ms away are not added: 90000 ms is shown as "00:01:30" and
        // startTime stays 90000.
        Main_Activity a = launchSaved(90000, "paused", 5000).get();
        assertEquals("00:01:30", a.connectBtnTextView.getText().toString());
        assertEquals("paused", a.stopwatch.state);
        assertEquals(90000, a.stopwatch.startTime);
    }
}
