/*
 * Tests app start and the splash screen: the sixty generated servers, the five-second redirect,
 * remote config read from a properties file, and the more-apps fetch. The config file path and the
 * more-apps base URL both come from system properties. setUp points the URL at a closed port, so a
 * fetch fails unless a test starts its own local HttpServer. Pacing fields are set to 1 and ad
 * units to "old" beforehand, so tests can tell whether config overwrote them. waitFor polls
 * because network callbacks arrive from other threads.
 */
package com.dalvobex.blurimagebackground;

import android.app.Application;
import android.net.ConnectivityManager;

import com.dalvobex.blurimagebackground.Activity.Splash_Activity;
import com.dalvobex.blurimagebackground.Activity.StartActivity;
import com.dalvobex.blurimagebackground.Api.MoreAppList;
import com.dalvobex.blurimagebackground.Api.VpnGlob;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads.InterstitialAdManager;
import app.model.Info;
import stub.MoreAppsServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        // Binding to port 0 and then closing gives a port with no listener, so the default
        // more-apps call fails with a connection error.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        url(closed.getLocalPort());
        // The relative path is resolved against the working directory of the test run.
        System.setProperty("remote.config.file", new File("stubs/remote_config.properties").getAbsolutePath());
        // The chained assignment sets all three fields to 1. Config values differ (30000, 3 and
        // 2), so any overwrite shows up.
        Splash_Activity.cooldownMillis = Splash_Activity.maxInterAdsShow = Splash_Activity.gapBetweenTwoInter = 1;
        Splash_Activity.firstAdShown = true;
        VpnGlob.AppOpen_Ad = VpnGlob.google_native = "old";
    }

    static void url(int port) {
        System.setProperty("moreapps.base.url", "http://127.0.0.1:" + port + "/");
    }

    static Splash_Activity splash() {
        return Robolectric.buildActivity(Splash_Activity.class).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 50 times at 100 ms each, about 5 s in all, and returns quietly on timeout.
        // Callers assert afterwards, so a timeout fails there.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            // Drains the main looper so that callbacks posted from the network thread run.
            ShadowLooper.idleMainLooper();
        }
    }

    static boolean logged(String part) {
        // Scans entries logged under the "llll....." tag for a message containing the given text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("llll.....")) {
            if (item.msg.contains(part)) return true;
        }
        return false;
    }

    static void assertOpensStart(Splash_Activity a) {
        // The started intent must target StartActivity, and the splash screen must be finishing.
        assertEquals(StartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void appStartAddsSixtyServersInRegionBlocks() {
        Application app = RuntimeEnvironment.getApplication();
        List<Info> all = IndianVPN_App.servers;
        // The sixty generated servers are expected to be the last sixty entries of the list.
        List<Info> added = all.subList(all.size() - 60, all.size());
        String[] regions = {"jp", "sg", "us", "kr", "uk", "fr"};
        for (int i = 0; i < 60; i++) {
            // i / 10 picks the region in blocks of ten. For example, i = 23 gives "us" at level 23
            // % 10 + 1 = 4: the title is the "us" string plus "-L4", the tag is
            // "us-4.servers.example", and count is the "us" mipmap id.
            String r = regions[i / 10];
            Info s = added.get(i);
            assertEquals(app.getString(app.getResources().getIdentifier(r, "string", app.getPackageName())) + "-L" + (i % 10 + 1), s.title);
            assertEquals(r + "-" + (i % 10 + 1) + ".servers.example", s.tag);
            assertEquals(app.getResources().getIdentifier(r, "mipmap", app.getPackageName()), s.count);
        }
        // App start is expected to have set the application instance and the preferences.
        assertSame(app, IndianVPN_App.instance);
        assertNotNull(IndianVPN_App.preferences);
    }

    @Test
    public void splashOpensStartScreenAfterFiveSeconds() {
        Splash_Activity a = splash();
        // At 4900 ms the screen is still open; another 100 ms reaches 5000 and the redirect fires.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertFalse(a.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertOpensStart(a);
    }

    @Test
    public void startButtonOpensStartScreen() {
        Splash_Activity a = splash();
        a.startButton.performClick();
        assertOpensStart(a);
    }

    @Test
    public void offlineSplashFetchesNothingAndStillRedirects() {
        // When offline, the config is not fetched, so the fields keep their value of 1, but the
        // redirect still happens.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Splash_Activity a = splash();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(a.remoteConfig);
        assertEquals(1, Splash_Activity.cooldownMillis);
        assertOpensStart(a);
    }

    @Test
    public void remoteConfigSetsAdUnitsAndPacing() {
        Splash_Activity a = splash();
        ShadowLooper.idleMainLooper();
        // The values checked below come from the properties file set in setUp; loading the config
        // also resets firstAdShown to false.
        assertTrue(a.remoteConfigLoaded);
        assertEquals(30000, Splash_Activity.cooldownMillis);
        assertEquals(3, Splash_Activity.maxInterAdsShow);
        assertEquals(2, Splash_Activity.gapBetweenTwoInter);
        assertFalse(Splash_Activity.firstAdShown);
        assertEquals("test-app-open-unit", VpnGlob.AppOpen_Ad);
        assertEquals("test-native-unit", VpnGlob.google_native);
    }

    @Test
    public void failedRemoteConfigFetchKeepsFields() {
        // Without the property, the config fetch fails and every field keeps its value.
        System.clearProperty("remote.config.file");
        Splash_Activity a = splash();
        ShadowLooper.idleMainLooper();
        assertFalse(a.remoteConfigLoaded);
        assertEquals(1, Splash_Activity.cooldownMillis);
        assertEquals(1, Splash_Activity.gapBetweenTwoInter);
        assertTrue(Splash_Activity.firstAdShown);
        assertEquals("old", VpnGlob.AppOpen_Ad);
    }

    @Test
    public void unreadableRemoteNumbersKeepFieldsAndStillSetUpAds() throws Exception {
        File conf = File.createTempFile("remote", ".properties");
        // The empty and non-numeric values must be ignored, leaving cooldownMillis and
        // maxInterAdsShow at 1. The valid gap of 4 and the unit ids are still applied.
        Files.write(conf.toPath(), Arrays.asList("ginter_CountDownTimer=", "ginter_max_inter_ads_show=three",
                "ginter_gapbetweentwointer=4", "AppOpen_Ad=unit", "google_intrestial=inter"));
        System.setProperty("remote.config.file", conf.getAbsolutePath());
        // Cleared so that the non-null check below shows the ad setup still ran after the failed
        // number parses.
        InterstitialAdManager.interstitialAd = null;
        Splash_Activity.interShowCount = 0;
        splash();
        ShadowLooper.idleMainLooper();
        assertEquals(1, Splash_Activity.cooldownMillis);
        assertEquals(1, Splash_Activity.maxInterAdsShow);
        assertEquals(4, Splash_Activity.gapBetweenTwoInter);
        assertEquals("unit", VpnGlob.AppOpen_Ad);
        assertNotNull(InterstitialAdManager.interstitialAd);
    }

    @Test
    public void moreAppsFetchFillsListWithoutOwnPackage() throws Exception {
        // A local stub server serves the JSON file. The list is expected to hold exactly these
        // three packages, in this order.
        HttpServer server = MoreAppsServer.start(0, new File("stubs/moreapps.json"));
        url(server.getAddress().getPort());
        splash();
        // Waits until the fetch callback has added at least three entries.
        waitFor(() -> Splash_Activity.appList.size() >= 3);
        server.stop(0);
        List<String> packages = new ArrayList<>();
        for (MoreAppList.DATum d : Splash_Activity.appList) packages.add(d.getPackageName());
        assertEquals(Arrays.asList("com.example.photocollage", "com.example.videotrimmer", "com.example.photofilters"), packages);
    }

    @Test
    public void moreAppsNon200AnswerLeavesListUnchanged() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path answers 500 with no body, since a length of -1 means no response body.
        server.createContext("/", x -> {
            x.sendResponseHeaders(500, -1);
            x.close();
        });
        server.start();
        url(server.getAddress().getPort());
        splash();
        // The "response ::" log line shows that the response callback ran, so the list is checked
        // only after that.
        waitFor(() -> logged("response ::"));
        server.stop(0);
        assertTrue(logged("response ::"));
        assertTrue(Splash_Activity.appList.isEmpty());
    }

    @Test
    public void moreAppsFailedCallLeavesListUnchanged() throws Exception {
        // Uses the closed port from setUp; the "t :: " log line marks that the failure callback
        // ran.
        splash();
        waitFor(() -> logged("t :: "));
        assertTrue(logged("t :: "));
        assertTrue(Splash_Activity.appList.isEmpty());
    }
}
