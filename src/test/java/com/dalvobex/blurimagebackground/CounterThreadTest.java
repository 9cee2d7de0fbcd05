/*
 * Tests CounterThread. It checks how milliseconds are formatted as hours, minutes and seconds. It
 * also checks that the thread stops adding time while its state is paused, and resumes after
 * pauseLock is notified, mirroring the time into the connect button.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.util.CounterThread;

@RunWith(AppTestRunner.class)
public class CounterThreadTest {

    @Test
    public void formatsHoursMinutesSeconds() {
        // 3725000 ms is 3600000 + 120000 + 5000, so 1 h 2 min 5 s; only formatTime pads the hours.
        assertEquals("01:02:05", CounterThread.formatTime(3725000));
        assertEquals("1:02:05", CounterThread.formatTimeNoPad(3725000));
    }

    @Test
    public void pausedTimeIsNotCounted() throws Exception {
        Main_Activity.va66 = true;
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        CounterThread counter = main.stopwatch;
        counter.state = "started";
        counter.start();
        Thread.sleep(200);
        counter.state = "paused";
        // The 300 ms let the thread notice the pause before atPause is read; a further second must
        // not change elapsed.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        long atPause = counter.elapsed;
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(atPause, counter.elapsed);

        counter.state = "started";
        // The thread is woken through pauseLock after switching back to started, so a paused
        // thread is expected to wait on that lock.
        synchronized (CounterThread.pauseLock) {
            CounterThread.pauseLock.notifyAll();
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // After 200 ms, elapsed must have grown but by under 800 ms, so paused time was not added.
        assertTrue(counter.elapsed > atPause && counter.elapsed < atPause + 800);
        assertEquals(CounterThread.formatTime(counter.elapsed), main.connectBtnTextView.getText().toString());
        // Clearing running and joining let the thread end before the next test.
        counter.running = false;
        counter.join(1000);
    }
}
