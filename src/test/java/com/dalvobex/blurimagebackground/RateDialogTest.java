/*
 * Shows the rating dialog over the main screen and checks star selection, submission and closing.
 * Whether the user rated is read from the "rateus" boolean in the default shared preferences.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.rating.RateDialog;

@RunWith(AppTestRunner.class)
public class RateDialogTest {
    private Main_Activity main;
    private RateDialog dialog;

    @Before
    public void setUp() {
        // Set before the activity is built so that its setup sees it.
        Main_Activity.va66 = true;
        main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        dialog = new RateDialog(main);
        dialog.show();
    }

    private boolean rated() {
        // When nothing is stored, the default false counts as not rated.
        return PreferenceManager.getDefaultSharedPreferences(main).getBoolean("rateus", false);
    }

    @Test
    public void starsFillAndSubmitStoresAndOpensStore() {
        // Clicking the third star must fill stars 0 to 2 and leave stars 3 and 4 unfilled. Each
        // star is checked by the resource its drawable was created from.
        dialog.findViewById(R.id.star_3).performClick();
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 3 ? R.drawable.star_fill : R.drawable.star_unfill,
                    shadowOf(dialog.stars[i].getDrawable()).getCreatedFromResId());
        }
        // Picking a star alone does not close the dialog.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_submit).performClick();
        assertTrue(rated());
        assertFalse(dialog.isShowing());
        // Submitting with a star chosen stores the flag, closes the dialog and opens the web store
        // page with ACTION_VIEW.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                store.getDataString());
    }

    @Test
    public void submitWithoutStarStaysOpenAndLaterCloses() {
        // With no star chosen, submit does nothing: no flag is stored, no intent is started and
        // the dialog stays open.
        dialog.findViewById(R.id.tv_submit).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(rated());
        assertNull(shadowOf(main).getNextStartedActivity());
        // "Later" closes the dialog without storing a rating.
        dialog.findViewById(R.id.tv_later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(rated());
    }
}
