/*
 * Drives the app's start under Robolectric with native graphics. A one-time setup points the app
 * at a local more-apps server and a remote-config file through system properties. The single test
 * then finds the launcher activity at runtime instead of naming it, and pumps the main looper by
 * hand until the splash finishes. It then builds whichever activity the splash started. print and
 * texts dump every visible non-empty TextView text, walking the view tree depth-first.
 */
package com.dalvobex.blurimagebackground;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.MoreAppsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: Robolectric plays Android. The stub more-apps server and the remote-config
 * file from stubs/ are set up, the Application is created, the launcher activity from the manifest
 * is started, the main looper runs past the splash's redirect, and the screen that shows then is
 * printed (its texts, and target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void stubs() throws Exception {
        // Port 0 lets the server choose a free port, so the base URL is built from the port it
        // actually bound.
        int port = MoreAppsServer.start(0, new File("stubs/moreapps.json")).getAddress().getPort();
        System.setProperty("moreapps.base.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("remote.config.file", new File("stubs/remote_config.properties").getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // found.get(0) throws if the manifest declares no launcher activity; if there are several,
        // only the first is used.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        Activity splash = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class), launch).setup().get();
        print("launcher", splash);
        // The more-apps answer comes back on the network thread, then on the main looper.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            // Sleeping in real time lets the network thread finish, while idling only runs tasks
            // already queued on the main looper; after 50 rounds of 100 ms (about 5 s) the test
            // goes on either way.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Advances looper time by 5 s more so that delayed posts still pending run, even if the
        // splash never finished.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Gives null if the splash started nothing, and next.getComponent() would then fail;
        // Robolectric records the intent without launching it, so the next activity is built here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper();
        print("after the splash", screen);
        View root = screen.getWindow().getDecorView();
        // A view that was never laid out has a width or height of 0, and createBitmap rejects 0,
        // so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start-screen.png");
    }

    private static void print(String when, Activity activity) {
        System.out.println("== " + when + ": " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView(), "  ");
    }

    private static void texts(View view, String indent) {
        // A hidden or gone view cuts off its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Indentation stays the same at every depth because indent is passed on unchanged.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
