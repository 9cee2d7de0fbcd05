/*
 * Tests Main_Activity's navigation drawer. Each menu item must start its screen and close the
 * drawer. Opening must scale the content to 0.9, and back must close the drawer first, restoring
 * scale 1 with no dialog. slide supplies the frames a drawer close needs under Robolectric.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.dalvobex.blurimagebackground.Activity.Back_Activity;
import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.Activity.MoreApp_Activity;
import com.dalvobex.blurimagebackground.Activity.Setting_Activity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class DrawerTest {
    private Main_Activity main;

    @Before
    public void setUp() {
        Main_Activity.va66 = true;
        main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // Runs work posted during setup before any test opens the drawer.
        ShadowLooper.idleMainLooper();
    }

    /** Frames as the host would draw them: the close animation advances in computeScroll. */
    private void slide() {
        // 60 frames of 16 ms give 960 ms of looper time; computeScroll is called by hand each
        // frame because nothing draws here.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.drawerLayout.computeScroll();
        }
    }

    private boolean open() {
        return main.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void menuItemsOpenTheirScreensAndCloseTheDrawer() {
        NavigationView nav = main.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_settings, R.id.nav_more_apps, R.id.nav_exit};
        Class<?>[] screens = {Setting_Activity.class, MoreApp_Activity.class, Back_Activity.class};
        for (int i = 0; i < items.length; i++) {
            // Opened without animation, so each item starts from a fully open drawer.
            main.drawerLayout.openDrawer(GravityCompat.START, false);
            // performIdentifierAction returns true only when the item was handled.
            assertTrue(nav.getMenu().performIdentifierAction(items[i], 0));
            slide();
            // Intents are read in start order, so each item's screen is checked against its own
            // entry, with exit leading to Back_Activity.
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertFalse(open());
        }
    }

    @Test
    public void contentScalesAndBackClosesTheDrawerFirst() {
        View content = main.drawerLayout.getChildAt(0);
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        assertEquals(0.9f, content.getScaleX(), 0.001f);
        // Back with the drawer open must only close it: content returns to scale 1 and no dialog
        // is shown.
        main.onBackPressed();
        slide();
        assertFalse(open());
        assertEquals(1f, content.getScaleX(), 0.001f);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
