/*
 * Sets up process-wide state when the Android app starts and exposes it through static fields.
 * onCreate stores the instance and a private preferences file, builds the HTTP client passed to
 * ClientSingleton, registers lifecycle callbacks that track whether any activity is visible, and
 * then fills the static servers list through addServers. Other code can read servers, preferences,
 * instance and inBackground directly, but all except servers are null or false until onCreate has
 * run. addServers appends without clearing, so each call adds another sixty entries to the same
 * list.
 */
package com.dalvobex.blurimagebackground;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.model.Info;

import androidx.multidex.MultiDexApplication;

import okhttp3.OkHttpClient;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.garrobex.ClientSingleton;

/**
 * MultiDexApplication is the androidx base class that lets the app load classes from several dex
 * files; onCreate below runs only when the platform creates this class as the process's
 * Application.
 */
public class IndianVPN_App extends MultiDexApplication {
    /**
     * Null until onCreate runs; after that it points at the app-private preferences file named
     * "Free Vpn".
     */
    public static SharedPreferences preferences;
    /**
     * Set to this in onCreate, giving static code access to the Application context; null before
     * that.
     */
    public static IndianVPN_App instance;

    /**
     * A plain ArrayList, not synchronized, so any thread other than the one filling it needs its
     * own coordination to read it.
     */
    public static List<Info> servers;

    static {
        // Created in the static initializer so the list exists before addServers runs, and readers
        // see zero entries rather than null.
        servers = new ArrayList<>();
    }


    /**
     * Number of activities between onStart and onStop; it rises and falls as each activity becomes
     * visible or hidden, and is 0 when none is visible.
     */
    public int startedActivityCount = 0;
    /**
     * Derived from startedActivityCount: set true when the count falls to 0 and false on the next
     * start; it starts false, so it reads false before any activity has run.
     */
    public static boolean inBackground = false;

    /**
     * Builds sixty entries, ten per region in the order jp, sg, us, kr, uk, fr, and appends them
     * to servers. Each title is the region's localized string plus "-L1" to "-L10", setCount
     * receives the region's mipmap drawable id, and setCode receives a host name whose number
     * matches the title suffix. Example: info13 gets the sg string plus "-L3", R.mipmap.sg and
     * "sg-3.servers.example". The Context is used only to resolve the string resources.
     */
    public static void addServers(Context con) {

        // All sixty entries are built before any add, so if a getString call throws, the list is
        // left unchanged rather than partly filled.
        Info info = new Info();
        info.setTitle(con.getString(R.string.jp) + "-L1");
        info.setCount(R.mipmap.jp);
        info.setCode("jp-1.servers.example");

        Info info2 = new Info();
        info2.setTitle(con.getString(R.string.jp) + "-L2");
        info2.setCount(R.mipmap.jp);
        info2.setCode("jp-2.servers.example");

        Info info3 = new Info();
        info3.setTitle(con.getString(R.string.jp) + "-L3");
        info3.setCount(R.mipmap.jp);
        info3.setCode("jp-3.servers.example");

        Info info4 = new Info();
        info4.setTitle(con.getString(R.string.jp) + "-L4");
        info4.setCount(R.mipmap.jp);
        info4.setCode("jp-4.servers.example");

        Info info5 = new Info();
        info5.setTitle(con.getString(R.string.jp) + "-L5");
        info5.setCount(R.mipmap.jp);
        info5.setCode("jp-5.servers.example");

        Info info6 = new Info();
        info6.setTitle(con.getString(R.string.jp) + "-L6");
        info6.setCount(R.mipmap.jp);
        info6.setCode("jp-6.servers.example");

        Info info7 = new Info();
        info7.setTitle(con.getString(R.string.jp) + "-L7");
        info7.setCount(R.mipmap.jp);
        info7.setCode("jp-7.servers.example");

        Info info8 = new Info();
        info8.setTitle(con.getString(R.string.jp) + "-L8");
        info8.setCount(R.mipmap.jp);
        info8.setCode("jp-8.servers.example");

        Info info9 = new Info();
        info9.setTitle(con.getString(R.string.jp) + "-L9");
        info9.setCount(R.mipmap.jp);
        info9.setCode("jp-9.servers.example");;

        Info info10 = new Info();
        info10.setTitle(con.getString(R.string.jp) + "-L10");
        info10.setCount(R.mipmap.jp);
        info10.setCode("jp-10.servers.example");


        // Second region block, same pattern with the sg string, sg flag and sg host names.
        Info info11 = new Info();
        info11.setTitle(con.getString(R.string.sg) + "-L1");
        info11.setCount(R.mipmap.sg);
        info11.setCode("sg-1.servers.example");

        Info info12 = new Info();
        info12.setTitle(con.getString(R.string.sg) + "-L2");
        info12.setCount(R.mipmap.sg);
        info12.setCode("sg-2.servers.example");

        Info info13 = new Info();
        info13.setTitle(con.getString(R.string.sg) + "-L3");
        info13.setCount(R.mipmap.sg);
        info13.setCode("sg-3.servers.example");

        Info info14 = new Info();
        info14.setTitle(con.getString(R.string.sg) + "-L4");
        info14.setCount(R.mipmap.sg);
        info14.setCode("sg-4.servers.example");

        Info info15 = new Info();
        info15.setTitle(con.getString(R.string.sg) + "-L5");
        info15.setCount(R.mipmap.sg);
        info15.setCode("sg-5.servers.example");

        Info info16 = new Info();
        info16.setTitle(con.getString(R.string.sg) + "-L6");
        info16.setCount(R.mipmap.sg);
        info16.setCode("sg-6.servers.example");

        Info info17 = new Info();
        info17.setTitle(con.getString(R.string.sg) + "-L7");
        info17.setCount(R.mipmap.sg);
        info17.setCode("sg-7.servers.example");

        Info info18 = new Info();
        info18.setTitle(con.getString(R.string.sg) + "-L8");
        info18.setCount(R.mipmap.sg);
        info18.setCode("sg-8.servers.example");

        Info info19 = new Info();
        info19.setTitle(con.getString(R.string.sg) + "-L9");
        info19.setCount(R.mipmap.sg);
        info19.setCode("sg-9.servers.example");;

        Info info20 = new Info();
        info20.setTitle(con.getString(R.string.sg) + "-L10");
        info20.setCount(R.mipmap.sg);
        info20.setCode("sg-10.servers.example");


        // Third region block, for the us string, flag and hosts.
        Info info21 = new Info();
        info21.setTitle(con.getString(R.string.us) + "-L1");
        info21.setCount(R.mipmap.us);
        info21.setCode("us-1.servers.example");

        Info info22 = new Info();
        info22.setTitle(con.getString(R.string.us) + "-L2");
        info22.setCount(R.mipmap.us);
        info22.setCode("us-2.servers.example");

        Info info23 = new Info();
        info23.setTitle(con.getString(R.string.us) + "-L3");
        info23.setCount(R.mipmap.us);
        info23.setCode("us-3.servers.example");

        Info info24 = new Info();
        info24.setTitle(con.getString(R.string.us) + "-L4");
        info24.setCount(R.mipmap.us);
        info24.setCode("us-4.servers.example");

        Info info25 = new Info();
        info25.setTitle(con.getString(R.string.us) + "-L5");
        info25.setCount(R.mipmap.us);
        info25.setCode("us-5.servers.example");

        Info info26 = new Info();
        info26.setTitle(con.getString(R.string.us) + "-L6");
        info26.setCount(R.mipmap.us);
        info26.setCode("us-6.servers.example");

        Info info27 = new Info();
        info27.setTitle(con.getString(R.string.us) + "-L7");
        info27.setCount(R.mipmap.us);
        info27.setCode("us-7.servers.example");

        Info info28 = new Info();
        info28.setTitle(con.getString(R.string.us) + "-L8");
        info28.setCount(R.mipmap.us);
        info28.setCode("us-8.servers.example");

        Info info29 = new Info();
        info29.setTitle(con.getString(R.string.us) + "-L9");
        info29.setCount(R.mipmap.us);
        info29.setCode("us-9.servers.example");;

        Info info30 = new Info();
        info30.setTitle(con.getString(R.string.us) + "-L10");
        info30.setCount(R.mipmap.us);
        info30.setCode("us-10.servers.example");

        // Fourth region block, for kr.
        Info info31 = new Info();
        info31.setTitle(con.getString(R.string.kr) + "-L1");
        info31.setCount(R.mipmap.kr);
        info31.setCode("kr-1.servers.example");

        Info info32 = new Info();
        info32.setTitle(con.getString(R.string.kr) + "-L2");
        info32.setCount(R.mipmap.kr);
        info32.setCode("kr-2.servers.example");

        Info info33 = new Info();
        info33.setTitle(con.getString(R.string.kr) + "-L3");
        info33.setCount(R.mipmap.kr);
        info33.setCode("kr-3.servers.example");

        Info info34 = new Info();
        info34.setTitle(con.getString(R.string.kr) + "-L4");
        info34.setCount(R.mipmap.kr);
        info34.setCode("kr-4.servers.example");

        Info info35 = new Info();
        info35.setTitle(con.getString(R.string.kr) + "-L5");
        info35.setCount(R.mipmap.kr);
        info35.setCode("kr-5.servers.example");

        Info info36 = new Info();
        info36.setTitle(con.getString(R.string.kr) + "-L6");
        info36.setCount(R.mipmap.kr);
        info36.setCode("kr-6.servers.example");

        Info info37 = new Info();
        info37.setTitle(con.getString(R.string.kr) + "-L7");
        info37.setCount(R.mipmap.kr);
        info37.setCode("kr-7.servers.example");

        Info info38 = new Info();
        info38.setTitle(con.getString(R.string.kr) + "-L8");
        info38.setCount(R.mipmap.kr);
        info38.setCode("kr-8.servers.example");

        Info info39 = new Info();
        info39.setTitle(con.getString(R.string.kr) + "-L9");
        info39.setCount(R.mipmap.kr);
        info39.setCode("kr-9.servers.example");;

        Info info40 = new Info();
        info40.setTitle(con.getString(R.string.kr) + "-L10");
        info40.setCount(R.mipmap.kr);
        info40.setCode("kr-10.servers.example");

        // Fifth region block, for uk.
        Info info41 = new Info();
        info41.setTitle(con.getString(R.string.uk) + "-L1");
        info41.setCount(R.mipmap.uk);
        info41.setCode("uk-1.servers.example");

        Info info42 = new Info();
        info42.setTitle(con.getString(R.string.uk) + "-L2");
        info42.setCount(R.mipmap.uk);
        info42.setCode("uk-2.servers.example");

        Info info43 = new Info();
        info43.setTitle(con.getString(R.string.uk) + "-L3");
        info43.setCount(R.mipmap.uk);
        info43.setCode("uk-3.servers.example");

        Info info44 = new Info();
        info44.setTitle(con.getString(R.string.uk) + "-L4");
        info44.setCount(R.mipmap.uk);
        info44.setCode("uk-4.servers.example");

        Info info45 = new Info();
        info45.setTitle(con.getString(R.string.uk) + "-L5");
        info45.setCount(R.mipmap.uk);
        info45.setCode("uk-5.servers.example");

        Info info46 = new Info();
        info46.setTitle(con.getString(R.string.uk) + "-L6");
        info46.setCount(R.mipmap.uk);
        info46.setCode("uk-6.servers.example");

        Info info47 = new Info();
        info47.setTitle(con.getString(R.string.uk) + "-L7");
        info47.setCount(R.mipmap.uk);
        info47.setCode("uk-7.servers.example");

        Info info48 = new Info();
        info48.setTitle(con.getString(R.string.uk) + "-L8");
        info48.setCount(R.mipmap.uk);
        info48.setCode("uk-8.servers.example");

        Info info49 = new Info();
        info49.setTitle(con.getString(R.string.uk) + "-L9");
        info49.setCount(R.mipmap.uk);
        info49.setCode("uk-9.servers.example");;

        Info info50 = new Info();
        info50.setTitle(con.getString(R.string.uk) + "-L10");
        info50.setCount(R.mipmap.uk);
        info50.setCode("uk-10.servers.example");

        // Sixth and last region block, for fr.
        Info info51 = new Info();
        info51.setTitle(con.getString(R.string.fr) + "-L1");
        info51.setCount(R.mipmap.fr);
        info51.setCode("fr-1.servers.example");

        Info info52 = new Info();
        info52.setTitle(con.getString(R.string.fr) + "-L2");
        info52.setCount(R.mipmap.fr);
        info52.setCode("fr-2.servers.example");

        Info info53 = new Info();
        info53.setTitle(con.getString(R.string.fr) + "-L3");
        info53.setCount(R.mipmap.fr);
        info53.setCode("fr-3.servers.example");

        Info info54 = new Info();
        info54.setTitle(con.getString(R.string.fr) + "-L4");
        info54.setCount(R.mipmap.fr);
        info54.setCode("fr-4.servers.example");

        Info info55 = new Info();
        info55.setTitle(con.getString(R.string.fr) + "-L5");
        info55.setCount(R.mipmap.fr);
        info55.setCode("fr-5.servers.example");

        Info info56 = new Info();
        info56.setTitle(con.getString(R.string.fr) + "-L6");
        info56.setCount(R.mipmap.fr);
        info56.setCode("fr-6.servers.example");

        Info info57 = new Info();
        info57.setTitle(con.getString(R.string.fr) + "-L7");
        info57.setCount(R.mipmap.fr);
        info57.setCode("fr-7.servers.example");

        Info info58 = new Info();
        info58.setTitle(con.getString(R.string.fr) + "-L8");
        info58.setCount(R.mipmap.fr);
        info58.setCode("fr-8.servers.example");

        Info info59 = new Info();
        info59.setTitle(con.getString(R.string.fr) + "-L9");
        info59.setCount(R.mipmap.fr);
        info59.setCode("fr-9.servers.example");;

        Info info60 = new Info();
        info60.setTitle(con.getString(R.string.fr) + "-L10");
        info60.setCount(R.mipmap.fr);
        info60.setCode("fr-10.servers.example");

        // The order of the adds sets list order: indexes 0 to 9 are jp-1 to jp-10, 10 to 19 sg, 20
        // to 29 us, 30 to 39 kr, 40 to 49 uk and 50 to 59 fr, so index 23 is us-4.
        servers.add(info);
        servers.add(info2);
        servers.add(info3);
        servers.add(info4);
        servers.add(info5);
        servers.add(info6);
        servers.add(info7);
        servers.add(info8);
        servers.add(info9);
        servers.add(info10);
        servers.add(info11);
        servers.add(info12);
        servers.add(info13);
        servers.add(info14);
        servers.add(info15);
        servers.add(info16);
        servers.add(info17);
        servers.add(info18);
        servers.add(info19);
        servers.add(info20);
        servers.add(info21);
        servers.add(info22);
        servers.add(info23);
        servers.add(info24);
        servers.add(info25);
        servers.add(info26);
        servers.add(info27);
        servers.add(info28);
        servers.add(info29);
        servers.add(info30);
        servers.add(info31);
        servers.add(info32);
        servers.add(info33);
        servers.add(info34);
        servers.add(info35);
        servers.add(info36);
        servers.add(info37);
        servers.add(info38);
        servers.add(info39);
        servers.add(info40);
        servers.add(info41);
        servers.add(info42);
        servers.add(info43);
        servers.add(info44);
        servers.add(info45);
        servers.add(info46);
        servers.add(info47);
        servers.add(info48);
        servers.add(info49);
        servers.add(info50);
        servers.add(info51);
        servers.add(info52);
        servers.add(info53);
        servers.add(info54);
        servers.add(info55);
        servers.add(info56);
        servers.add(info57);
        servers.add(info58);
        servers.add(info59);
        servers.add(info60);
    }

    /**
     * Runs once per process on the main thread before any activity is created, so everything it
     * sets is in place when the first activity starts.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code run later in this method or from the callbacks can already reach
        // instance.
        instance = this;
        // MODE_PRIVATE keeps the file readable only by this app; the static field lets other
        // classes use it without calling getSharedPreferences again.
        preferences = this.getSharedPreferences("Free Vpn", Context.MODE_PRIVATE);
        preferences.edit();

        // The connect, read and write timeouts are each 60 seconds; Proxy.NO_PROXY makes the client
        // connect directly, ignoring any system proxy.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.proxy(Proxy.NO_PROXY);
        // getInstance builds the singleton only if none exists yet; any later call, with any
        // client, returns this same object.
        ClientSingleton.getInstance(builder.build());

        // Lifecycle callbacks arrive on the main thread for every activity in this process; only
        // the start and stop callbacks do any work, counting visible activities.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counting starts rather than resumes means a partly covered but still visible
                // activity keeps the count above 0.
                startedActivityCount++;
                // Any start ends the background state; for example, returning from the home screen
                // moves the count from 0 to 1 and sets inBackground false.
                if (inBackground) {
                    inBackground = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // When switching from activity A to B, B's onStart runs before A's onStop, so the
                // count goes 1, 2, 1 and never reaches 0; it reaches 0 only when no activity is
                // left visible.
                startedActivityCount--;
                if (startedActivityCount == 0) {
                    inBackground = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Called last; since onCreate runs once per process, the list holds sixty entries unless
        // addServers is called again.
        addServers(this);

    }
}
