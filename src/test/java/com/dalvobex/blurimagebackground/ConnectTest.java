/*
 * Robolectric tests of the connect flow between Main_Activity and the VPN service. Tapping
 * con_discon asks for VPN consent, starts IndianVPN_ConnectService for the chosen server and shows
 * a countdown dialog. The service writes the core config and broadcasts its state, which the
 * screen displays. The disconnect dialog stops everything and opens DisConnect_Activity. Helpers
 * drive taps, consent and the main looper, and tearDown resets statics and the core so no test's
 * service or timer carries into the next.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import clash.Clash;
import com.dalvobex.blurimagebackground.Activity.DisConnect_Activity;
import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.Utils.IndianVPN_ConnectService;
import com.dalvobex.blurimagebackground.Utils.TimerService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vpn.config.ConstantAPIs;

@RunWith(AppTestRunner.class)
public class ConnectTest {
    @Before
    public void setUp() {
        // A static flag, so it is set again before each test builds the activity.
        Main_Activity.va66 = true;
    }

    @After
    public void tearDown() {
        // Clearing running ends the stopwatch thread; statics and the core are reset after every
        // test.
        Main_Activity m = Main_Activity.instance;
        if (m != null && m.stopwatch != null) {
            m.stopwatch.running = false;
        }
        IndianVPN_ConnectService.instance = null;
        TimerService.instance = null;
        Clash.stop();
    }

    static Main_Activity launch() {
        // setup() runs create, start, resume and makes the activity visible, so views are ready.
        return Robolectric.buildActivity(Main_Activity.class).setup().get();
    }

    static void tap(Main_Activity a) {
        a.findViewById(R.id.con_discon).performClick();
    }

    // Taps connect, gives consent if asked, and returns the service intent the screen sent
    static Intent connect(Main_Activity a) {
        tap(a);
        consent(a);
        // Null if the screen started no service.
        return shadowOf(a.getApplication()).getNextStartedService();
    }

    static void consent(Main_Activity a) {
        // With no pending request, nothing is delivered.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        if (r != null) {
            // Delivers RESULT_OK with the consent intent, as if the user had accepted.
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        }
    }

    static IndianVPN_ConnectService start(Intent i) {
        // Runs onStartCommand directly with startId 1 on the intent the screen sent.
        return Robolectric.buildService(IndianVPN_ConnectService.class, i).create().startCommand(0, 1).get();
    }

    // Runs the main looper s seconds on; the counting thread counts real ms
    static void tick(int s, long ms) throws InterruptedException {
        // Looper time advances first, the sleep lets the thread count real time, then idle runs
        // the UI updates it posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(android.widget.TextView v) {
        return v.getText().toString();
    }

    @Test
    public void connectAsksConsentStartsServiceAndTimer() throws Exception {
        Main_Activity a = launch();
        Intent i = connect(a);
        assertEquals(IndianVPN_ConnectService.class.getName(), i.getComponent().getClassName());
        // The intent must ask for the core and use the chosen server's tag as the session.
        assertTrue(i.getBooleanExtra("enable_clash", false));
        assertEquals(a.selectedServerInfo.tag, i.getStringExtra("local"));
        // The countdown dialog shows right after consent; 16 looper seconds must close it and
        // raise the success toast.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        tick(16, 0);
        assertFalse(d.isShowing());
        assertEquals("VPN Connect Sucessfully...!", ShadowToast.getTextOfLatestToast());
        // 1.5 real seconds let the stopwatch reach one second.
        tick(0, 1500);
        assertEquals("00:00:01", text(a.connectBtnTextView));
    }

    @Test
    public void leavingDuringCountdownStopsServiceAndClosesDialog() throws Exception {
        // A controller is kept so the activity can be paused and stopped mid-countdown.
        ActivityController<Main_Activity> c = Robolectric.buildActivity(Main_Activity.class).setup();
        start(connect(c.get()));
        Dialog d = ShadowDialog.getLatestDialog();
        // Stopping the screen during the countdown must stop the running service, and the dialog
        // closes within 2 looper seconds.
        c.pause().stop();
        assertNull(IndianVPN_ConnectService.instance);
        tick(2, 0);
        assertFalse(d.isShowing());
    }

    @Test
    public void leavingDuringCountdownWithoutServiceConnectsAgain() throws Exception {
        ActivityController<Main_Activity> c = Robolectric.buildActivity(Main_Activity.class).setup();
        Main_Activity a = c.get();
        connect(a);
        Dialog first = ShadowDialog.getLatestDialog();
        c.pause().stop();
        // Consent arrives after stop with no service started, so a second countdown dialog opens.
        // Both must be closed after 16 s, and the chosen title saved as ServerName.
        consent(a);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        tick(16, 0);
        assertFalse(first.isShowing());
        assertFalse(again.isShowing());
        assertEquals(a.selectedServerInfo.title, PreferenceManager.getDefaultSharedPreferences(a).getString("ServerName", ""));
    }

    @Test
    public void serviceRunsCoreWithChosenHostAndStops() throws Exception {
        Main_Activity a = launch();
        IndianVPN_ConnectService s = start(connect(a));
        assertSame(s, IndianVPN_ConnectService.instance);
        assertTrue(Clash.isRunning());
        // The core's config must carry the chosen server's tag on its server line.
        String conf = new String(Files.readAllBytes(Paths.get(ConstantAPIs.getClashConfigPath())));
        assertTrue(conf.contains("server: " + a.selectedServerInfo.tag));
        // Idling delivers the local state broadcast so the status text updates.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DISCONNECT", text(a.connectStatusTextView));
        // After stopVpn the instance and core are gone, the service stopped itself, and the status
        // reverts.
        s.stopVpn();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(IndianVPN_ConnectService.instance);
        assertFalse(Clash.isRunning());
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertEquals("TAP TO CONNECT", text(a.connectStatusTextView));
    }

    @Test
    public void disconnectDialogCancelThenDisconnect() throws Exception {
        Main_Activity a = launch();
        start(connect(a));
        // 16 looper seconds end the countdown, and 1.5 real seconds give the stopwatch one second
        // before disconnecting.
        tick(16, 1500);
        tap(a);
        Dialog d = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog and leave the service running.
        d.findViewById(R.id.cancle).performClick();
        assertFalse(d.isShowing());
        assertNotNull(IndianVPN_ConnectService.instance);
        tap(a);
        ShadowDialog.getLatestDialog().findViewById(R.id.disconnect).performClick();
        assertNull(IndianVPN_ConnectService.instance);
        // Disconnect must reset the timer text and clear the stopwatch preferences. It then opens
        // DisConnect_Activity, whose screen must show the server's title, flag resource and the
        // final 00:00:01.
        assertEquals("00:00:00", text(a.connectBtnTextView));
        assertTrue(a.getSharedPreferences("stopwatch", 0).getAll().isEmpty());
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(DisConnect_Activity.class.getName(), i.getComponent().getClassName());
        DisConnect_Activity dc = Robolectric.buildActivity(DisConnect_Activity.class, i).setup().get();
        assertEquals(a.selectedServerInfo.title, text(dc.serverNameText));
        assertEquals(a.selectedServerInfo.count, shadowOf(dc.icon.getDrawable()).getCreatedFromResId());
        assertEquals("00:00:01", text(dc.timeText));
    }

    static void sendState(Main_Activity a, int state) {
        // Same action and extra as the service's sendState; idling lets the receiver run.
        Intent i = new Intent(a.getString(R.string.bc_service_state_kuaimiao)).putExtra("service_state", state);
        LocalBroadcastManager.getInstance(a).sendBroadcast(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stateBroadcastSetsButtonLook() {
        Main_Activity a = launch();
        // State 2 must give the connected look and 3 the disconnected one, checked on image, both
        // texts and text colour.
        sendState(a, 2);
        assertEquals(R.drawable.ic_disconnect, shadowOf(a.connectButtonImage.getDrawable()).getCreatedFromResId());
        assertEquals("DISCONNECT", text(a.connectStatusTextView));
        assertEquals("You'r Connected", text(a.connectStatusTopTextView));
        assertEquals(a.getColor(R.color.blue), a.connectStatusTextView.getCurrentTextColor());
        sendState(a, 3);
        assertEquals(R.drawable.ic_connect, shadowOf(a.connectButtonImage.getDrawable()).getCreatedFromResId());
        assertEquals("TAP TO CONNECT", text(a.connectStatusTextView));
        assertEquals("You'r Not Connected", text(a.connectStatusTopTextView));
        assertEquals(a.getColor(R.color.white), a.connectStatusTextView.getCurrentTextColor());
    }

    @Test
    public void offlineConnectToastsAndStartsNothing() {
        Main_Activity a = launch();
        // Null active network info counts as offline: a toast, and neither a service nor an
        // activity is started.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(a);
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a.getApplication()).getNextStartedService());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void invalidConfigToastsAndStartsNothing() {
        Main_Activity a = launch();
        // Without the CA certificate file, a tap must stop at the invalid-configuration toast.
        new File(ConstantAPIs.getCaCertPath()).delete();
        tap(a);
        assertEquals(a.getString(R.string.invalid_configuration_kuaimiao), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a.getApplication()).getNextStartedService());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
