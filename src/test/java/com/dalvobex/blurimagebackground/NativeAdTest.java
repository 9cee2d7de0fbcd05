/*
 * Launches the more-apps screen with a chosen native ad unit. It checks whether the ad slot is
 * filled or the fallback layout stays visible. The unit id is a shared static, so its value is
 * saved when each test instance is created and restored after the test.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.dalvobex.blurimagebackground.Activity.MoreApp_Activity;
import com.dalvobex.blurimagebackground.Api.VpnGlob;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class NativeAdTest {
    /**
     * Captured at construction, before the test body changes the static.
     */
    private final String unit = VpnGlob.google_native_banner;

    @After
    public void tearDown() {
        VpnGlob.google_native_banner = unit;
    }

    private MoreApp_Activity launch(String unitId) {
        VpnGlob.google_native_banner = unitId;
        MoreApp_Activity screen = Robolectric.buildActivity(MoreApp_Activity.class).setup().get();
        // Lets the queued ad-load callback run before the assertions.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void loadedAdFillsTheSlot() {
        MoreApp_Activity screen = launch("native-unit");
        assertEquals(View.GONE, screen.tempLayout.getVisibility());
        TextView headline = screen.adPlaceholder.findViewById(R.id.ad_headline);
        // The test expects the headline to read back the unit id that was passed in.
        assertEquals("native-unit", headline.getText().toString());
    }

    @Test
    public void failedLoadShowsTheFallback() {
        MoreApp_Activity screen = launch("");
        assertEquals(View.VISIBLE, screen.tempLayout.getVisibility());
        // When the load fails, nothing is added to the placeholder.
        assertEquals(0, screen.adPlaceholder.getChildCount());
    }
}
