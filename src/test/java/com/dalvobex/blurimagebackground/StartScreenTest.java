/*
 * Exercises the start screen, the more-apps screen and the exit screen, which all read the static
 * app list. That list is filled with two fake entries before each test. List rows are made by
 * asking the adapter directly for a bound view holder. The tests check views hidden or shown when
 * offline or when the list is empty, the store intents opened by taps, and how the exit dialog and
 * exit screen set the shared ad flag and finish activities.
 */
package com.dalvobex.blurimagebackground;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.blurimagebackground.Activity.Back_Activity;
import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.Activity.MoreApp_Activity;
import com.dalvobex.blurimagebackground.Activity.Splash_Activity;
import com.dalvobex.blurimagebackground.Activity.StartActivity;
import com.dalvobex.blurimagebackground.Api.MoreAppList;
import com.dalvobex.blurimagebackground.Api.VpnGlob;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.ads.InterstitialAdManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class StartScreenTest {
    /**
     * Web store prefix for apps in the list; MARKET is this app's own market page.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    static final String MARKET = "market://details?id=com.dalvobex.blurimagebackground";

    @Before
    public void setUp() {
        Main_Activity.va66 = true;
        // Starts every screen with no interstitial loaded.
        InterstitialAdManager.interstitialAd = null;
        // A new list each test, so clearing it in one test does not affect the others.
        Splash_Activity.appList = new ArrayList<>();
        for (String p : new String[]{"com.example.one", "com.example.two"}) {
            MoreAppList.DATum d = new MoreAppList.DATum();
            d.setName(p);
            d.setPackageName(p);
            Splash_Activity.appList.add(d);
        }
    }

    static <T extends Activity> T launch(Class<T> cls) {
        T a = Robolectric.buildActivity(cls).setup().get();
        // Runs work posted during setup before the test reads the views.
        ShadowLooper.idleMainLooper();
        return a;
    }

    static View item(RecyclerView list, int position) {
        // Creates a holder of view type 0 and binds it to the position directly, so no layout pass
        // is needed.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static View exitButton(StartActivity a, int id) {
        // Each call opens a new exit dialog and returns its button with the given id.
        a.onBackPressed();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void startScreenShowsAppsAndStartOpensMain() {
        StartActivity a = launch(StartActivity.class);
        // When online with a non-empty list, the fallback text is hidden and both entries are
        // shown.
        assertEquals(View.GONE, a.spaceText.getVisibility());
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        assertEquals("com.example.two", ((TextView) item(a.recyclerView, 1).findViewById(R.id.rv_textView)).getText().toString());
        a.startButton.performClick();
        // Start must open the main screen and finish this one.
        assertEquals(Main_Activity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void offlineStartScreenShowsSpaceTextAndHidesAds() {
        // When offline, the fallback text shows, all three ad views are hidden and no adapter is
        // set.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        StartActivity a = launch(StartActivity.class);
        assertEquals(View.VISIBLE, a.spaceText.getVisibility());
        assertEquals(View.GONE, a.nativeAdLayout.getVisibility());
        assertEquals(View.GONE, a.exitAdLabel.getVisibility());
        assertEquals(View.GONE, a.adPlaceholder.getVisibility());
        assertNull(a.recyclerView.getAdapter());
    }

    @Test
    public void startScreenBackDialogNoKeepsYesClosesAll() {
        StartActivity a = launch(StartActivity.class);
        VpnGlob.g_fb_ads_load = true;
        // "No" closes its dialog, clears the flag and keeps the screen. A second dialog is then
        // opened for "Yes", which sets the flag and finishes the screen.
        exitButton(a, R.id.no).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(d.isShowing());
        assertFalse(VpnGlob.g_fb_ads_load);
        assertFalse(a.isFinishing());
        exitButton(a, R.id.yes).performClick();
        assertTrue(VpnGlob.g_fb_ads_load);
        assertTrue(a.isFinishing());
    }

    @Test
    public void startScreenBackDialogRateOpensStore() {
        StartActivity a = launch(StartActivity.class);
        exitButton(a, R.id.rateapp).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Rating from the dialog closes it and opens this app's market page.
        assertEquals(MARKET, next(a).getDataString());
    }

    @Test
    public void tappingAnAppIconOrButtonOpensItsStorePage() {
        StartActivity a = launch(StartActivity.class);
        View item = item(a.recyclerView, 1);
        // Both the icon and the install button of a row open that row's package page in the web
        // store.
        item.findViewById(R.id.rv_imageView).performClick();
        Intent i = next(a);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(STORE + "com.example.two", i.getDataString());
        item.findViewById(R.id.btn_ins).performClick();
        assertEquals(STORE + "com.example.two", next(a).getDataString());
    }

    @Test
    public void moreAppsScreenShowsGridOrSpaceText() {
        MoreApp_Activity m = launch(MoreApp_Activity.class);
        assertEquals(View.GONE, m.spaceText.getVisibility());
        assertEquals(2, m.recyclerView.getAdapter().getItemCount());
        // Clearing the shared list and launching again must show the fallback text with no adapter
        // set.
        Splash_Activity.appList.clear();
        m = launch(MoreApp_Activity.class);
        assertEquals(View.VISIBLE, m.spaceText.getVisibility());
        assertNull(m.recyclerView.getAdapter());
    }

    @Test
    public void exitScreenYesClosesItAndMainScreen() {
        Main_Activity main = launch(Main_Activity.class);
        // The main screen is launched first so the test can check that the exit screen's "Yes"
        // also finishes it.
        Back_Activity b = launch(Back_Activity.class);
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        b.yesButton.performClick();
        assertTrue(b.isFinishing());
        assertTrue(main.isFinishing());
        assertTrue(VpnGlob.g_fb_ads_load);
    }

    @Test
    public void exitScreenNoClosesItAndRateOpensStore() {
        Back_Activity b = launch(Back_Activity.class);
        b.rateUsButton.performClick();
        assertEquals(MARKET, next(b).getDataString());
        // Set to true so the test can see the "No" click clear it.
        VpnGlob.g_fb_ads_load = true;
        b.noButton.performClick();
        assertTrue(b.isFinishing());
        assertFalse(VpnGlob.g_fb_ads_load);
    }
}
