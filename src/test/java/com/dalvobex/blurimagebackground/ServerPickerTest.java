/*
 * Covers the trip from the main screen to the server list and back. The bottom view starts the
 * list for a result with request code 502. Tapping a row finishes the list with result 318 and the
 * chosen index. Passing that result back to the main screen updates the shown name, the selected
 * server and the host. When offline, a tap only shows a toast.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.model.Info;
import app.util.ServerConfig;
import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.Activity.ServerLoc_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ServerPickerTest {
    @Before
    public void setUp() {
        Main_Activity.va66 = true;
    }

    /**
     * The first test launches the main screen through ConnectTest.launch, so that class's tearDown
     * does the cleanup.
     */
    @After
    public void tearDown() {
        new ConnectTest().tearDown();
    }

    /**
     * Builds a fresh row view straight from the adapter without a recycled view, so any position
     * can be checked without layout.
     */
    static View row(ListView lv, int pos) {
        return lv.getAdapter().getView(pos, null, lv);
    }

    @Test
    public void tapReturnsNodeAndMainShowsIt() {
        Main_Activity m = ConnectTest.launch();
        m.findViewById(R.id.bottom).performClick();
        ShadowActivity.IntentForResult r = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(502, r.requestCode);
        ServerLoc_Activity s = Robolectric.buildActivity(ServerLoc_Activity.class, r.intent).setup().get();
        ListView lv = s.serverListView;
        // There is one row for each entry in the app-wide server list.
        assertEquals(IndianVPN_App.servers.size(), lv.getAdapter().getCount());
        // Row 7 must match entry 7: the title text, and the flag drawable whose resource id is
        // held in count.
        Info info = IndianVPN_App.servers.get(7);
        View v = row(lv, 7);
        assertEquals(info.title, ((TextView) v.findViewById(R.id.tv_node_kuaimiao)).getText().toString());
        assertEquals(info.count, shadowOf(((ImageView) v.findViewById(R.id.profile_image)).getDrawable()).getCreatedFromResId());
        lv.performItemClick(v, 7, 7);
        assertEquals(318, shadowOf(s).getResultCode());
        assertTrue(s.isFinishing());
        Intent data = shadowOf(s).getResultIntent();
        assertEquals(7, data.getIntExtra("node_index", -1));
        // Robolectric does not deliver results by itself; receiveResult passes the captured
        // request intent, the code and the data to the main screen.
        shadowOf(m).receiveResult(r.intent, 318, data);
        assertEquals(info.title, m.selectedNameTextView.getText().toString());
        // assertSame requires the very list entry to be selected, not an equal one.
        assertSame(info, m.selectedServerInfo);
        assertEquals(info.tag, ServerConfig.host);
    }

    @Test
    public void offlineTapToastsAndReturnsNothing() {
        ServerLoc_Activity s = Robolectric.buildActivity(ServerLoc_Activity.class).setup().get();
        // The network is cleared after setup, so the list is built but the tap finds no
        // connection.
        shadowOf(s.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ListView lv = s.serverListView;
        lv.performItemClick(row(lv, 0), 0, 0);
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getResultIntent());
        assertFalse(s.isFinishing());
    }
}
