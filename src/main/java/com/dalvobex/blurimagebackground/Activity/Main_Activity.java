/*
 * Runs the main screen of a VPN client: it picks a server, gets the system's VPN consent, starts
 * IndianVPN_ConnectService and shows a 15-second countdown dialog, after which a CounterThread
 * shows the elapsed connection time on connectBtnTextView. The connect button, the server picker
 * result and onStop all use one path: save and apply the profile, call VpnService.prepare, then
 * handle request code 0 in onActivityResult. Service state arrives as a local broadcast,
 * registered from onStart to onStop, and updateConnectionState renders it. onStop saves the
 * stopwatch to the "stopwatch" preferences and may start TimerService, while onCreate and
 * onRestart restore the stopwatch and stop that service. When the network is up, ads are requested
 * into the main layout and into the connect and exit dialogs.
 */
package com.dalvobex.blurimagebackground.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.InterstitialAdManager;
import app.ads.MainBannerAdListener;
import app.ads.MainLargeBannerAdListener;
import app.ads.MainLargeNativeAdListener;
import app.ads.MainNativeAdListener;
import app.ads.MainNoOpListener;
import app.ads.MainSmallBannerAdListener;
import app.ads.MainSmallNativeAdListener;
import app.ads.DialogDismissListener;
import app.ads.VpnDisconnectListener;
import app.model.Info;
import app.rating.RateDialog;
import app.util.CounterThread;
import app.util.ServerConfig;
import app.util.VpnConfig;
import c.d.b.b.a.d_2;
import c.d.b.b.a.w.j_2;
import c.d.b.b.e.a.bb;
import c.d.b.b.e.a.d5;
import c.d.b.b.e.a.hl2;
import c.d.b.b.e.a.kk2;
import c.d.b.b.e.a.rj2;
import c.d.b.b.e.a.rk2;
import c.d.b.b.e.a.wk2;
import common.util.AdHelper;
import vpn.config.ConstantAPIs;

import com.dalvobex.blurimagebackground.Api.VpnGlob;
import com.dalvobex.blurimagebackground.IndianVPN_App;
import com.dalvobex.blurimagebackground.R;
import com.dalvobex.blurimagebackground.Utils.IndianVPN_ConnectService;
import com.dalvobex.blurimagebackground.Utils.TimerService;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

public class Main_Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * onCreate sets this to the most recently created activity, so other classes can reach it
     * statically.
     */
    public static Main_Activity instance;
    /**
     * Static, so it lasts as long as the process: once the rate dialog has been shown it is not
     * shown again by any later onCreate in the same process.
     */
    public static boolean va66;
    /**
     * onResume reads and clears it before opening the exit dialog, so each true value produces one
     * dialog.
     */
    public static boolean back_inter;
    public AdvanceDrawerLayout drawerLayout;

    /**
     * Replaced when the countdown ends and by restoreStopwatch. onStop saves its elapsed time and
     * state, then sets it to null.
     */
    public CounterThread stopwatch;
    public ImageView connectButtonImage;
    public TextView connectStatusTextView;
    public TextView connectStatusTopTextView;
    /**
     * True while the connect countdown runs. The countdown Runnable and onStop both test it, and
     * either one can clear it.
     */
    public boolean connectLoading = false;
    /**
     * Milliseconds left in the countdown. Each one-second tick shows count/1000 and subtracts
     * 1000. From 15000 the dialog shows 15s down to 1s, and the tick about 16 s after start finds
     * 0 and finishes.
     */
    public int count = 15000;
    public TextView connectBtnTextView;
    /**
     * Created in onCreate. In this class it is only dismissed, in onStop, after an interrupted
     * countdown.
     */
    public ProgressDialog progressDialog;

    /**
     * Created during field initialisation on the thread that builds the activity, so its posts run
     * on that thread's looper. restoreStopwatch hands it to CounterThread.
     */
    public Handler handler = new Handler();

    public ImageView selectedIcon;
    public TextView selectedNameTextView;
    /**
     * Three fields are used: tag becomes the service's "local" extra and ServerConfig.host, title
     * is displayed and saved as ServerName, and count is used as a drawable resource and saved as
     * ServerIcon.
     */
    public Info selectedServerInfo;

    /**
     * Repointed to the connect dialog's ad container each time that dialog is built in
     * onActivityResult.
     */
    public FrameLayout adPlaceholder;
    /**
     * Bound to the same view id as adplaceholder_top, so both fields refer to one view.
     */
    public FrameLayout adPlaceholderBottom;
    public FrameLayout adplaceholder_top;
    public RelativeLayout bottomLayout;

    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Built in onCreate. onStart registers it and onStop unregisters it, so state updates only
     * arrive while the activity is started.
     */
    public BroadcastReceiver mReceiver;
    public TextView adTextView;
    public TextView exitAdTextView;
    public FrameLayout exitAdPlaceholder;
    public FrameLayout panel_start_temp_big;
    public FrameLayout tempLayout;
    public FrameLayout panel_linear_bottom;
    public Toolbar toolbar;
    public j_2 nativeAd;

    /**
     * Marks the running TimerService as stopped and calls its onDestroy directly. If no instance
     * exists, nothing happens. The method is synchronized on the activity, so overlapping calls
     * run one at a time. It is called from onCreate, onRestart and onDestroy.
     */
    public final synchronized void stopTimerService() {
        TimerService timerService = TimerService.instance;
        if (timerService != null) {
            timerService.stopped = true;
            timerService.onDestroy();
        }
    }


    /**
     * Handles two results. Request 0 with RESULT_OK means VPN consent was given. This method is
     * also called directly with null data when prepare reports that consent already exists.
     * Request 502 with result code 318 comes from the server picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Dialog BackDialog;
        TextView percentage;
        // Only selectedServerInfo is read on this branch, never data, which is why the direct
        // calls can pass null.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Log.e("eeeeeeeeeeeeeeee", "onActivityResult:..........current_node.getName())...........     "+selectedServerInfo.tag);
            Log.e("eeeeeeeeeeeeeeee", "onActivityResult:..........current_node.getIcon())...........     "+selectedServerInfo.count);
            Log.e("eeeeeeeeeeeeeeee", "onActivityResult:..........current_node.getDomain())...........     "+selectedServerInfo.title);
            // The service gets the selected server's tag under "local" and enable_clash set to
            // true. If a service is already running, startService delivers a new start to it.
            Intent service = new Intent(this, IndianVPN_ConnectService.class);
            service.putExtra("enable_clash", true);
            service.putExtra("local", selectedServerInfo.tag);
            startService(service);

             // The dialog is not cancelable, so the back key cannot close it during the countdown.
             // It closes only when the countdown ends or is abandoned.
             BackDialog = new Dialog(this);
            BackDialog.setContentView(R.layout.conneciton_dialog);
            BackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            BackDialog.setCancelable(false);
            percentage = BackDialog.findViewById(R.id.percent);
            boolean connected = false;
            Log.e("ff-----", "BackDialog.......");
            BackDialog.show();
            this.adTextView = (TextView) BackDialog.findViewById(R.id.ad_txt);
            this.adPlaceholder = (FrameLayout) BackDialog.findViewById(R.id.fl_adplaceholder);
            Log.e("ccc----", "setAds: ..............");

            // With no network, no ad is requested and the else branch shows the ad label and
            // container as they are.
            if (isNetworkConnected(this)) {
                connected = true;
            }
            if (connected) {
                Log.e("ccc----", "refreshAd: ..............");
                // Builds the loader for the VpnGlob.google_native id. The native listener and the
                // banner listener are registered on it, and both receive this activity.
                String id = VpnGlob.google_native;
                Preconditions.checkNotNull(this, "context cannot be null");
                kk2 clientFactory = wk2.j.b;
                bb adapterCreator = AdHelper.newAdapterCreator(clientFactory);
                hl2 adLoaderBuilder = new rk2(clientFactory, this, id, adapterCreator).b(this, false);

                MainLargeNativeAdListener mainLargeNativeAdListener = new MainLargeNativeAdListener(this);
                try {
                    // A RemoteException is only logged, and the build goes on without that
                    // listener.
                    adLoaderBuilder.V0(new d5(mainLargeNativeAdListener));
                } catch (RemoteException e) {
                    c.d.b.b.b.k.f_2.F1("Failed to add google native ad listener", e);
                }

                MainLargeBannerAdListener mainLargeBannerAdListener = new MainLargeBannerAdListener(this);
                try {
                    adLoaderBuilder.z1(new rj2(mainLargeBannerAdListener));
                } catch (RemoteException e) {
                    c.d.b.b.b.k.f_2.F1("Failed to set AdListener.", e);
                }
                // If building throws, adLoader stays null and is still passed to AdHelper.loadAd.
                d_2 adLoader = null;
                try {
                    adLoader = new d_2(this, adLoaderBuilder.R2());
                } catch (RemoteException e) {
                    c.d.b.b.b.k.f_2.z1("Failed to build AdLoader.", e);
                }
                AdHelper.loadAd(adLoader);


            } else {
                this.adTextView.setVisibility(View.VISIBLE);
                this.adPlaceholder.setVisibility(View.VISIBLE);
            }
            // Set before the first tick is posted, so the first run already sees the countdown as
            // active.
            this.connectLoading = true;
            final Handler handler2 = new Handler();
            // Counts the connection dialog down, then starts the connection timer
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If connectLoading was cleared elsewhere, for example by onStop, the
                    // countdown stops without reposting and without saving the server, and closes
                    // its dialog.
                    if (Main_Activity.this.connectLoading) {
                        if (count > 0) {
                            percentage.setText((count / 1000) + "s " + getString(R.string.connecting_kuaimiao));
                            Main_Activity.this.count -= 1000;
                            handler2.postDelayed(this, 1000);
                            return;
                        }
                        // If the dialog is no longer showing, the server is not saved and no
                        // stopwatch starts, but the flag and the count are still reset below.
                        if (BackDialog.isShowing()) {
                            BackDialog.dismiss();
                            // These values are saved only when the countdown completes, so they
                            // reflect the last server whose countdown finished.
                            PreferenceManager.getDefaultSharedPreferences(Main_Activity.this).edit().putString("ServerName",  selectedServerInfo.title).apply();
                            PreferenceManager.getDefaultSharedPreferences(Main_Activity.this).edit().putInt("ServerIcon",  selectedServerInfo.count).apply();
                            Toast.makeText(Main_Activity.this, "VPN Connect Sucessfully...!", Toast.LENGTH_SHORT).show();
                            // A fresh CounterThread starting at 0 ms replaces any earlier
                            // stopwatch and is driven through handler2.
                            CounterThread stopwatch = Main_Activity.this.stopwatch = new CounterThread(handler2, connectBtnTextView, 0L, Main_Activity.this);
                            stopwatch.state = "started";
                            stopwatch.start();
                            Log.e("cccccccccccccccccc", "run: ..............");
                        }
                        // Resets the flag and the count, so the next connect attempt starts from
                        // 15s again.
                        Main_Activity.this.connectLoading = false;
                        handler2.removeCallbacks(this, 1000);
                        Main_Activity.this.count = 15000;
                        percentage.setText((count / 1000) + "s " + getString(R.string.connecting_kuaimiao));
                        return;
                    }
                    BackDialog.dismiss();
                    handler2.removeCallbacks(this, 1000);
                    Main_Activity.this.count = 15000;
                    percentage.setText((count / 1000) + "s " + getString(R.string.connecting_kuaimiao));

                }


            }, 1000);
        }
        if (requestCode == 502 && resultCode == 318) {
            // Looks up the chosen server by the picker's node_index extra. If the extra is
            // missing, index 0 is used.
            Info selectServerInfo = IndianVPN_App.servers.get(data.getIntExtra("node_index", 0));
            selectedServerInfo = selectServerInfo;
            selectedIcon.setImageResource(selectServerInfo.count);
            selectedNameTextView.setText(selectedServerInfo.title);

            // Reconnects automatically only when no service instance exists. The bottom layout's
            // click handler stops a running VPN before it opens the picker.
            ServerConfig.host = selectedServerInfo.tag;
            if (IndianVPN_ConnectService.instance == null) {
                ConstantAPIs.saveConfig(ConstantAPIs.config, ConstantAPIs.getProfilePath());
                ConstantAPIs.applyProfile(ConstantAPIs.getProfilePath());
                // prepare returns an Intent when the user must still grant consent, which comes
                // back as request 0. When it returns null, the request-0 branch runs directly.
                Intent intent = VpnService.prepare(getApplicationContext());
                if (intent != null) {
                    startActivityForResult(intent, 0);
                } else {
                    onActivityResult(0, RESULT_OK, null);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // Requests an interstitial as soon as the layout is set.
        InterstitialAdManager.showInterstitial(this);
        getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());

        panel_start_temp_big = (FrameLayout) findViewById(R.id.vpn_lytTempBig);
        adplaceholder_top = (FrameLayout) findViewById(R.id.vpn_fl_adplaceholder);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle1 = new Bundle();
        // Logs an analytics event with an empty bundle on every creation.
        mFirebaseAnalytics.a("Main_Activity__onCreate", bundle1);
        instance = this;
        panel_linear_bottom = (FrameLayout) findViewById(R.id.vpn_linear_bottom);
        adPlaceholderBottom = (FrameLayout) findViewById(R.id.vpn_fl_adplaceholder);
        tempLayout = (FrameLayout) findViewById(R.id.vpn_lytTemp);

        // Any failure during the lookup leaves mNetworkInfo null, and the screen is then treated
        // as offline. A network that is still connecting counts as online here, unlike in
        // isNetworkConnected and isNetworkAvailable.
        ConnectivityManager mConnectivityManager = null;
        NetworkInfo mNetworkInfo = null;
        try {
            mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isNetworkConnected = mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting();

        NativeAdLayout nativeAdLayout = findViewById(R.id.vpn_native_ad_container);
        if (isNetworkConnected){
            // Initialises ads with a listener that receives this activity.
            ConstantAPIs.initAds(this, new MainNoOpListener(Main_Activity.this));


            // Same loader sequence as in onActivityResult, but with the google_native_banner id
            // and the small native and small banner listeners.
            String id = VpnGlob.google_native_banner;
            Preconditions.checkNotNull(this, "context cannot be null");
            kk2 clientFactory = wk2.j.b;
            bb adapterCreator = AdHelper.newAdapterCreator(clientFactory);
            hl2 adLoaderBuilder = new rk2(clientFactory, this, id, adapterCreator).b(this, false);

            MainSmallNativeAdListener mainSmallNativeAdListener = new MainSmallNativeAdListener(this);
            try {
                adLoaderBuilder.V0(new d5(mainSmallNativeAdListener));
            } catch (RemoteException e) {
                c.d.b.b.b.k.f_2.F1("Failed to add google native ad listener", e);
            }

            MainSmallBannerAdListener mainSmallBannerAdListener = new MainSmallBannerAdListener(this);
            try {
                adLoaderBuilder.z1(new rj2(mainSmallBannerAdListener));
            } catch (RemoteException e) {
                c.d.b.b.b.k.f_2.F1("Failed to set AdListener.", e);
            }
            d_2 adLoader = null;
            try {
                adLoader = new d_2(this, adLoaderBuilder.R2());
            } catch (RemoteException e) {
                c.d.b.b.b.k.f_2.z1("Failed to build AdLoader.", e);
            }
            AdHelper.loadAd(adLoader);


        }

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.bottomLayout = (RelativeLayout) findViewById(R.id.bottom);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.nav_icon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        AdvanceDrawerLayout advanceDrawerLayout = (AdvanceDrawerLayout) findViewById(R.id.drawer_layout);
        this.drawerLayout = advanceDrawerLayout;
        // The toggle links the drawer to the toolbar's navigation button. syncState below matches
        // the icon to the drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, advanceDrawerLayout, this.toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        this.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        this.connectBtnTextView = (TextView) findViewById(R.id.connectBtnTextView);
        // Each of the three lookups reads the entry in H for the same gravity, or adds a new one.
        // The three blocks therefore edit one object, which ends with a 0.9, b 0, c 10, d 0 and e
        // 35.
        int gravity = drawerLayout.z(GravityCompat.START);
        AdvanceDrawerLayout.a_2 drawerSetting = drawerLayout.H.containsKey(gravity) ? drawerLayout.H.get(gravity) : drawerLayout.new a_2();
        drawerLayout.H.put(gravity, drawerSetting);
        if (drawerSetting != null) {
            drawerSetting.a = 0.9f;
        }
        float f = 0.9f;
        // f is fixed at 0.9, so this branch always runs: it clears the drawer's status bar
        // background and sets the visible UI flag.
        if (f < 1) {
            drawerLayout.setStatusBarBackground(null);
            drawerLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        if (drawerSetting != null) {
            drawerSetting.b = 0;
        }
        if (drawerSetting != null) {
            drawerSetting.d = 0.0f;
        }
        int gravity2 = drawerLayout.z(GravityCompat.START);
        AdvanceDrawerLayout.a_2 drawerSetting2 = drawerLayout.H.containsKey(gravity2) ? drawerLayout.H.get(gravity2) : drawerLayout.new a_2();
        drawerLayout.H.put(gravity2, drawerSetting2);
        drawerSetting2.e = 35.0f;
        int gravity3 = drawerLayout.z(GravityCompat.START);
        AdvanceDrawerLayout.a_2 drawerSetting3 = drawerLayout.H.containsKey(gravity3) ? drawerLayout.H.get(gravity3) : drawerLayout.new a_2();
        drawerLayout.H.put(gravity3, drawerSetting3);
        if (drawerSetting3 != null) {
            drawerSetting3.b = 0;
        }
        if (drawerSetting3 != null) {
            drawerSetting3.d = 0.0f;
        }
        if (drawerSetting3 != null) {
            drawerSetting3.c = 10.0f;
        }
        actionBarDrawerToggle.syncState();
        this.toolbar.setNavigationIcon(R.drawable.nav_icon);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        this.selectedIcon = (ImageView) findViewById(R.id.iv_selected_kuaimiao);
        this.selectedNameTextView = (TextView) findViewById(R.id.tv_selected_kuaimiao);
        this.connectButtonImage = (ImageView) findViewById(R.id.con_discon);
        this.connectStatusTextView = (TextView) findViewById(R.id.con_discon_txt);
        this.connectStatusTopTextView = (TextView) findViewById(R.id.con_discon_txttop);
        // Three cases. An invalid config shows a toast. With no running service, the connect path
        // starts if the network is up. With a running service, a dialog asks the user to confirm
        // the disconnect.
        this.connectButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ConstantAPIs.config.isValid()) {
                    Toast.makeText(Main_Activity.this, R.string.invalid_configuration_kuaimiao, Toast.LENGTH_SHORT).show();
                } else if (IndianVPN_ConnectService.instance == null) {
                    if (Main_Activity.this.isNetworkAvailable()) {
                        ConstantAPIs.saveConfig(ConstantAPIs.config, ConstantAPIs.getProfilePath());
                        ConstantAPIs.applyProfile(ConstantAPIs.getProfilePath());
                        Intent intent = VpnService.prepare(Main_Activity.this.getApplicationContext());
                        if (intent != null) {
                            Main_Activity.this.startActivityForResult(intent, 0);
                        } else {
                            Main_Activity.this.onActivityResult(0, RESULT_OK, null);
                        }
                    } else {
                        Toast.makeText(Main_Activity.this, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The disconnect listener gets the service instance as it was when the button
                    // was tapped, together with the dialog it must close.
                    final IndianVPN_ConnectService connectService = IndianVPN_ConnectService.instance;
                    final Dialog dialog2 = new Dialog(Main_Activity.this);
                    dialog2.setContentView(R.layout.dialog_dis_vpn);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog2.setCancelable(false);
                    TextView cancle = (TextView) dialog2.findViewById(R.id.cancle);
                    TextView disconnect = (TextView) dialog2.findViewById(R.id.disconnect);
                    cancle.setOnClickListener(new DialogDismissListener(Main_Activity.this, dialog2));
                    disconnect.setOnClickListener(new VpnDisconnectListener(Main_Activity.this, connectService, dialog2));
                    dialog2.show();
                }
            }
        });
        // Stops any running VPN first, then opens the server picker. Its result comes back through
        // request code 502.
        this.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IndianVPN_ConnectService indianVpnConnectService = IndianVPN_ConnectService.instance;
                if (indianVpnConnectService != null) {
                    indianVpnConnectService.stopVpn();
                }
                startActivityForResult(new Intent(Main_Activity.this, ServerLoc_Activity.class), 502);
            }
        });
        // The cache and files directories are stored before the copies below, which build paths
        // from ConstantAPIs.filesDir.
        ConstantAPIs.cacheDir = getCacheDir().getAbsolutePath();
        ConstantAPIs.filesDir = getFilesDir().getAbsolutePath();
        // Each onCreate starts from a new VpnConfig. onResume then loads the saved profile into
        // it.
        ConstantAPIs.config = new VpnConfig();
        ConstantAPIs.config.caCertPath = ConstantAPIs.getCaCertPath();
        String channelId = getString(R.string.notification_channel_id_kuaimiao);
        // Notification channels exist from API 26 on. On older versions, this block is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = getString(R.string.notification_channel_name_kuaimiao);
            String channelDescription = getString(R.string.notification_channel_description_kuaimiao);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // The certificate and the Country.mmdb file are overwritten on every creation. The clash
        // config is copied only when it is missing, so an existing file is kept.
        copyRawResource(R.raw.cacert, ConstantAPIs.getCaCertPath(), true);
        copyRawResource(R.raw.country, ConstantAPIs.joinPath(ConstantAPIs.filesDir, "Country.mmdb"), true);
        copyRawResource(R.raw.clash_config, ConstantAPIs.getClashConfigPath(), false);
        this.mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without "service_state" reads as 1, which updateConnectionState
                // shows as connected.
                Main_Activity.this.updateConnectionState(intent.getIntExtra("service_state", 1));
            }
        };
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getString(R.string.connecting_kuaimiao));
        this.progressDialog.setCancelable(false);
        // Picks a server uniformly at random. The servers list must not be empty, because
        // Random.nextInt(0) throws IllegalArgumentException.
        Info randomServer = IndianVPN_App.servers.get(new Random().nextInt(IndianVPN_App.servers.size()));
        this.selectedServerInfo = randomServer;
        this.selectedIcon.setImageResource(randomServer.count);
        this.selectedNameTextView.setText(this.selectedServerInfo.title);
        ServerConfig.host = this.selectedServerInfo.tag;
        // The timer service is stopped before the stopwatch is rebuilt from the saved preferences.
        stopTimerService();
        restoreStopwatch();
        // A 1-in-4 draw is followed by a 1-in-2 draw, so about one creation in eight considers the
        // rate dialog. It then appears only if "rateus" is false and va66 is still false.
        if (new Random().nextInt(4) == 1) {
            mFirebaseAnalytics.a("Main_Activity__VPN_Connect_RateAppDialog", new Bundle());
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            int nextInt = new Random().nextInt(2);
            Log.e("eeeeeeeeeeeeeee", "random...........   " + nextInt);
            if (nextInt == 0) {
                Boolean valueOf = Boolean.valueOf(preferences.getBoolean("rateus", false));
                Log.e("eeeeeeeeeeeeeee", "rateuss...........   " + valueOf);
                if (!valueOf) {
                    Log.e("eeeeeeeeeeeeeee", "value...........   " + va66);
                    if (!va66) {
                        new RateDialog(this).show();
                        va66 = true;
                    }
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads the saved profile into the config on every resume. The buffer is sized from the
        // file length and filled by a single read, and the bytes are decoded with the platform's
        // default charset.
        File clashFile = new File(ConstantAPIs.getProfilePath());
        if (clashFile.exists()) {
            try (FileInputStream fis = new FileInputStream(clashFile)) {
                byte[] buffer = new byte[(int) clashFile.length()];
                fis.read(buffer);
                ConstantAPIs.config.load(new String(buffer));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no service instance, state 3 is passed, which falls outside 0 to 2 and shows the
        // disconnected look.
        if (IndianVPN_ConnectService.instance == null) {
            updateConnectionState(3);
        } else {
            updateConnectionState(IndianVPN_ConnectService.instance.state);
        }
        if (back_inter) {
            back_inter = false;
            Log.e("ff-----", "back_inter = true.......");

            backDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BroadcastReceiver receiver = this.mReceiver;
        // The action string comes from a resource, so it must match the action the service
        // broadcasts.
        IntentFilter filter = new IntentFilter(getString(R.string.bc_service_state_kuaimiao));
        // Register the receiver locally for every action of the filter
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("cccccccccccccccccc", "onStop:.......................... ");
        BroadcastReceiver receiver = this.mReceiver;
        // Unregister the receiver from every action it was registered for
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        Log.e("cccccccccccccccccc", "onStop:..............connect_loading............ " + this.connectLoading);
        // A connection still counting down when the activity stops is handled here. The flag is
        // cleared, then either the running service is stopped or the connect flow is started
        // again, which sets the flag for its own countdown.
        if (this.connectLoading) {
            this.connectLoading = false;
            Toast makeText;
            Log.e("cccccccccccccccccc", "onStop:..............connect_loading......if...... " + this.connectLoading);
            if (!ConstantAPIs.config.isValid()) {
                makeText = Toast.makeText(this, R.string.invalid_configuration_kuaimiao, Toast.LENGTH_SHORT);
                makeText.show();
            } else {
                IndianVPN_ConnectService connectService = IndianVPN_ConnectService.instance;
                if (connectService != null) {
                    connectService.stopVpn();
                } else if (isNetworkAvailable()) {
                    ConstantAPIs.saveConfig(ConstantAPIs.config, ConstantAPIs.getProfilePath());
                    ConstantAPIs.applyProfile(ConstantAPIs.getProfilePath());
                    Intent intent = VpnService.prepare(getApplicationContext());
                    if (intent != null) {
                        startActivityForResult(intent, 0);
                    } else {
                        onActivityResult(0, RESULT_OK, null);
                    }

                } else {
                    makeText = Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_SHORT);
                    makeText.show();
                }
            }
            this.progressDialog.dismiss();
        }
        // Times are stored as strings: elapsed milliseconds, the CounterThread state, and the
        // wall-clock time of closing. restoreStopwatch parses them back.
        SharedPreferences.Editor edit = getSharedPreferences("stopwatch", MODE_PRIVATE).edit();
        long elapsed = this.stopwatch.elapsed;
        String state = this.stopwatch.state;
        edit.putString("rememberedTime", Long.toString(elapsed));
        edit.putString("rememberedState", state);
        edit.putString("closingMoment", Long.toString(System.currentTimeMillis()));
        edit.apply();
        // running and state are changed first. notifyAll then wakes any thread waiting on
        // CounterThread.pauseLock, and that thread reads the new values.
        this.stopwatch.running = false;
        this.stopwatch.state = "started";
        Object obj = CounterThread.pauseLock;
        synchronized (obj) {
            obj.notifyAll();
        }
        this.stopwatch = null;
        // TimerService starts only after some time has elapsed. A stopwatch at 0 ms leaves no
        // service running.
        if (elapsed > 0) {
            startService(new Intent(this, TimerService.class));
        }
    }

    /**
     * Builds the exit dialog. No closes it, Yes closes it and finishes every activity in the
     * task's affinity, and Rate opens the app's store page. An ad is requested into it when the
     * network is up.
     */
    public void backDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        TextView no = (TextView) dialog.findViewById(R.id.no);
        TextView yes = (TextView) dialog.findViewById(R.id.yes);
        TextView rateapp = (TextView) dialog.findViewById(R.id.rateapp);
        this.exitAdTextView = (TextView) dialog.findViewById(R.id.ad_txtexit);
        this.exitAdPlaceholder = (FrameLayout) dialog.findViewById(R.id.fl_adplaceholderexit);
        Log.e("ff-----", "BackDialog.......");
        Log.e("ccc----", "setAds: ..............");

        // The loader uses the VpnGlob.google_native id with the regular native and banner
        // listeners. Offline, the ad label and container are shown as they are.
        if (isNetworkConnected(this)) {
            Log.e("ccc----", "refreshAd: ..............");
            String id = VpnGlob.google_native;
            Preconditions.checkNotNull(this, "context cannot be null");
            kk2 clientFactory = wk2.j.b;
            bb adapterCreator = AdHelper.newAdapterCreator(clientFactory);
            hl2 adLoaderBuilder = new rk2(clientFactory, this, id, adapterCreator).b(this, false);
            MainNativeAdListener mainNativeAdListener = new MainNativeAdListener(this);
            try {
                adLoaderBuilder.V0(new d5(mainNativeAdListener));
            } catch (RemoteException e) {
                c.d.b.b.b.k.f_2.F1("Failed to add google native ad listener", e);
            }

            MainBannerAdListener mainBannerAdListener = new MainBannerAdListener(this);
            try {
                adLoaderBuilder.z1(new rj2(mainBannerAdListener));
            } catch (RemoteException e) {
                c.d.b.b.b.k.f_2.F1("Failed to set AdListener.", e);
            }
            d_2 adLoader = null;
            try {
                adLoader = new d_2(this, adLoaderBuilder.R2());
            } catch (RemoteException e) {
                c.d.b.b.b.k.f_2.z1("Failed to build AdLoader.", e);
            }
            AdHelper.loadAd(adLoader);
        } else {
            this.exitAdTextView.setVisibility(View.VISIBLE);
            this.exitAdPlaceholder.setVisibility(View.VISIBLE);
        }

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No and Yes record opposite values in the shared VpnGlob.g_fb_ads_load flag
                // before closing the dialog.
                VpnGlob.g_fb_ads_load = false;
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VpnGlob.g_fb_ads_load = true;
                dialog.dismiss();
                finishAffinity();
            }
        });

        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String packageName = getPackageName();
                try {
                    // Tries the store app's scheme first. If no activity handles it, the same
                    // package page is opened as a web address.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds the stopwatch from onStop's saved values. For example, with 60000 ms saved as
     * "started" and 30000 ms passed since closingMoment, it resumes at 90000. A "paused" value
     * keeps 60000 and shows it at once.
     */
    public final void restoreStopwatch() {
        SharedPreferences preferences = getSharedPreferences("stopwatch", MODE_PRIVATE);
        String rememberedTime = preferences.getString("rememberedTime", "");
        // An empty or zero time creates a stopwatch at 0 ms but does not start its thread.
        if (rememberedTime.equalsIgnoreCase("") || rememberedTime.equalsIgnoreCase("0")) {
            this.stopwatch = new CounterThread(this.handler, this.connectBtnTextView, 0L, this);
            return;
        }
        long elapsedMillis = Long.parseLong(rememberedTime);
        String rememberedState = preferences.getString("rememberedState", "");
        long closingMoment = Long.parseLong(preferences.getString("closingMoment", ""));
        if (rememberedState.equals("started")) {
            elapsedMillis += System.currentTimeMillis() - closingMoment;
        } else if (rememberedState.equals("paused")) {
            this.connectBtnTextView.setText(CounterThread.formatTime(elapsedMillis));
        }
        this.stopwatch = new CounterThread(this.handler, this.connectBtnTextView, elapsedMillis, this);
        // The thread is started under the "started" state, and afterwards the remembered state is
        // restored.
        this.stopwatch.state = "started";
        this.stopwatch.start();
        this.stopwatch.state = rememberedState;
    }

    /**
     * Static, so it can be called with any Activity. It returns true only when an active network
     * exists and is fully connected.
     */
    public static boolean isNetworkConnected(Activity activity) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * States 0, 1 and 2 show the connected look with a disconnect action. Any other value shows
     * the connect prompt.
     */
    public final void updateConnectionState(int state) {
        if (state == 0 || state == 1 || state == 2) {
            this.connectButtonImage.setImageResource(R.drawable.ic_disconnect);
            this.connectStatusTextView.setText("DISCONNECT");
            this.connectStatusTopTextView.setText("You'r Connected");
            this.connectStatusTextView.setTextColor(getResources().getColor(R.color.blue));
            return;
        }
        this.connectButtonImage.setImageResource(R.drawable.ic_connect);
        this.connectStatusTextView.setText("TAP TO CONNECT");
        this.connectStatusTopTextView.setText("You'r Not Connected");
        this.connectStatusTextView.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press. Otherwise the exit dialog appears instead of the
        // default finish.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Log.e("ff-----", "back_inter = BackDialog();.......");

            backDialog();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each of the three items opens its own activity. The drawer closes for any item, and
        // returning true marks the item as selected.
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            startActivity(new Intent(this, Setting_Activity.class));
        } else if (id == R.id.nav_more_apps) {
            startActivity(new Intent(this, MoreApp_Activity.class));
        } else if (id == R.id.nav_exit) {
            startActivity(new Intent(this, Back_Activity.class));
        }
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, so the toolbar gets no menu items.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running TimerService when the activity is destroyed.
        stopTimerService();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Restores the stopwatch that onStop saved, then stops the timer service that onStop may
        // have started.
        restoreStopwatch();
        stopTimerService();
    }

    /**
     * Copies a raw resource to path when overwrite is true or the file does not exist. It uses a
     * 1024-byte buffer. Errors are only printed, so a copy that fails partway can leave a partial
     * file.
     */
    public final void copyRawResource(int resId, String path, boolean overwrite) {
        File file = new File(path);
        if (overwrite || !file.exists()) {
            // Both streams are closed however the copy ends.
            try (InputStream openRawResource = getResources().openRawResource(resId);
                 FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = openRawResource.read(buffer);
                    // read returns -1 at end of stream, which ends the copy.
                    if (read <= 0) {
                        return;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Instance form of isNetworkConnected, with the same test. It is used before starting a
     * connection.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
            return true;
        else
            return false;
    }

}
