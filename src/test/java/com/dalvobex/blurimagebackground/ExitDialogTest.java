/*
 * Drives the main screen's exit dialog under Robolectric. It opens the dialog with a back press
 * and clicks each of its three buttons in turn on one activity. After each choice it checks the
 * shared ad flag, whether the activity is finishing, and which store intent was started.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.Api.VpnGlob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class ExitDialogTest {
    private Main_Activity main;

    /**
     * Each call opens a new dialog with a back press and clicks the view with the given id. It
     * checks that the click dismissed the dialog and returns that dialog.
     */
    private Dialog choose(int id) {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void noRateAndYes() {
        // Set before the activity is built so that its setup already sees the flag on.
        Main_Activity.va66 = true;
        main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        VpnGlob.g_fb_ads_load = true;
        // "No" must clear the ad flag and leave the activity open, so the later choices still have
        // a live activity to act on.
        choose(R.id.no);
        assertFalse(VpnGlob.g_fb_ads_load);
        assertFalse(main.isFinishing());

        choose(R.id.rateapp);
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        // "Yes" comes last because it finishes the activity; it is also expected to set the ad
        // flag back to true.
        choose(R.id.yes);
        assertTrue(VpnGlob.g_fb_ads_load);
        assertTrue(main.isFinishing());
    }
}
