/*
 * Checks the settings screen's share and rate buttons by looking at the intents they start. It
 * also checks that the toolbar's navigation button finishes the screen, and that a back press
 * finishes each of four second-level screens.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dalvobex.blurimagebackground.Activity.DisConnect_Activity;
import com.dalvobex.blurimagebackground.Activity.MoreApp_Activity;
import com.dalvobex.blurimagebackground.Activity.ServerLoc_Activity;
import com.dalvobex.blurimagebackground.Activity.Setting_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

@RunWith(AppTestRunner.class)
public class SettingsTest {
    private Setting_Activity settings;

    @Before
    public void setUp() {
        settings = Robolectric.buildActivity(Setting_Activity.class).setup().get();
    }

    @Test
    public void shareAndRateIntents() {
        // The share text is expected to end with this store link.
        String link = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
        settings.findViewById(R.id.shareapp).performClick();
        // Sharing goes through a chooser. The actual send intent is its EXTRA_INTENT extra, whose
        // text is the snd_message string, a newline, then the link.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.snd_message) + "\n" + link,
                send.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.rateapp).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating uses the market scheme rather than the web link used for sharing.
        assertEquals("market://details?id=" + settings.getPackageName(), rate.getDataString());
    }

    @Test
    public void toolbarBackCloses() {
        // The navigation button is found by type rather than by id: every ImageButton child of the
        // toolbar is clicked.
        ViewGroup toolbar = settings.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }

    @Test
    public void backClosesSecondLevelScreens() {
        // Each screen is built fresh, and its simple name is used as the assertion message so a
        // failure names the screen.
        for (Class<? extends Activity> screen : Arrays.<Class<? extends Activity>>asList(
                Setting_Activity.class, ServerLoc_Activity.class,
                MoreApp_Activity.class, DisConnect_Activity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
