/*
 * Lists the servers held in the shared IndianVPN_App.servers list and returns the one the user
 * taps to the screen that opened this one. onCreate requests an interstitial, logs an analytics
 * event and colors the status bar. When a network is up it builds a native ad loader and loads it.
 * It then shuffles the shared list in place and attaches NodeListAdapter, which reads that same
 * list on every call. A tap while connected sends back the tapped position with result code 318
 * and finishes; a tap while offline only shows a toast.
 */
package com.dalvobex.blurimagebackground.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoadedListener;
import app.ads.ServerLocAdListener;
import app.ads.ServerLocNoOpListener;
import common.util.AdHelper;

import c.d.b.b.a.w.j_2;
import c.d.b.b.b.k.f_2;
import c.d.b.b.e.a.bb;
import c.d.b.b.e.a.d5;
import c.d.b.b.e.a.hl2;
import c.d.b.b.e.a.kk2;
import c.d.b.b.e.a.rj2;
import c.d.b.b.e.a.rk2;
import c.d.b.b.e.a.wk2;

import com.dalvobex.blurimagebackground.Api.VpnGlob;
import com.dalvobex.blurimagebackground.IndianVPN_App;
import com.dalvobex.blurimagebackground.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.Random;

public class ServerLoc_Activity
        extends AppCompatActivity
{
    public FirebaseAnalytics analytics;
    /**
     * Ad container views found by id in onCreate; they stay null until setContentView has run and
     * the lookups are done.
     */
    public FrameLayout bottomAdContainer;
    public FrameLayout tempAdContainer;
    public FrameLayout adPlaceholder;
    public j_2 adHelper;

    /**
     * One row per entry of IndianVPN_App.servers, bound through NodeListAdapter.
     */
    public ListView serverListView;

    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The interstitial is requested before analytics, window setup or setContentView, on every
        // creation, including recreation after a configuration change.
        InterstitialAdManager.showInterstitial(this);

        this.analytics = FirebaseAnalytics.getInstance(this);
        Bundle localBundle = new Bundle();
        this.analytics.logEvent("Server_Location_Activity___onCreate", localBundle);
        Window localWindow = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setStatusBarColor take effect; without the second flag the color is ignored.
        localWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        localWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        localWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.background1));
        setContentView(R.layout.activity_server_loc);
        this.bottomAdContainer = ((FrameLayout)findViewById(R.id.vpn_linear_bottom));
        this.adPlaceholder = ((FrameLayout)findViewById(R.id.vpn_fl_adplaceholder));
        this.tempAdContainer = ((FrameLayout)findViewById(R.id.vpn_lytTemp));
        NativeAdLayout nativeAdLayout = findViewById(R.id.vpn_native_ad_container);

        c.d.b.b.a.d_2 adLoader = null;
        NetworkInfo activeNetworkInfo;
        // Any exception from the connectivity lookup is treated as no network, so the ad block is
        // skipped instead of onCreate failing.
        try {
            activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            activeNetworkInfo = null;
        }
        // A connection that is still connecting counts here, so ad loading can start before the
        // link is fully up; the item click below is stricter and needs isConnected.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            // Builds the native banner ad loader and starts loading
            b.v.a_2.y(this, new ServerLocNoOpListener(this));
            String adUnitId = VpnGlob.google_native_banner;
            Preconditions.checkNotNull(this, "context cannot be null");
            kk2 adClient = wk2.j.b;
            bb adapterCreator = AdHelper.newAdapterCreator(adClient);
            // The builder gets the ad unit id from VpnGlob; the native listener and then the
            // general ad listener are registered on it before the loader is built.
            hl2 builder = (hl2) new rk2(adClient, this, adUnitId, adapterCreator).b(this, false);
            NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A failure to register is only logged, and building carries on without that
                // listener.
                builder.V0(new d5(nativeAdListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to add google native ad listener", e);
            }
            ServerLocAdListener adListener = new ServerLocAdListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.z1(new rj2(adListener));
            } catch (RemoteException e) {
                f_2.F1("Failed to set AdListener.", e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If building throws, the failure is logged and adLoader keeps its null starting
                // value when it is handed to loadAd.
                adLoader = new c.d.b.b.a.d_2(this, builder.R2());
            } catch (RemoteException e) {
                f_2.z1("Failed to build AdLoader.", e);
            }
            AdHelper.loadAd(adLoader);
        }

        Toolbar localToolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(localToolbar);
        // The toolbar's navigation icon finishes the screen directly, without the interstitial
        // request that onBackPressed makes.
        localToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramAnonymousView)
            {
                ServerLoc_Activity.this.finish();
            }
        });
        this.serverListView = ((ListView)findViewById(R.id.lv_node_kuaimiao));

        // Shuffles the application-wide list in place, so each opening of this screen reorders it
        // for every reader, and the row positions used below refer to this new order.
        Collections.shuffle(IndianVPN_App.servers);
        NodeListAdapter localNodeListAdapter = new NodeListAdapter();

        this.serverListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
            {
                // A null NetworkInfo means offline; unlike the ad check, a network that is only
                // connecting is not enough here.
                NetworkInfo localNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean bool = false;
                if (localNetworkInfo != null)
                {
                    boolean isConnected = localNetworkInfo.isConnected();
                    bool = false;
                    if (isConnected) {
                        bool = true;
                    }
                }
                if (bool)
                {
                    ((ImageView)paramAnonymousView.findViewById(R.id.fillunfill)).setImageResource(R.drawable.roundfill);
                    Intent intent = new Intent();
                    // The position indexes the shuffled shared list, so servers.get(node_index)
                    // gives the tapped server only while that list is not reordered again; the
                    // caller must check for result code 318 to read it.
                    intent.putExtra("node_index", paramAnonymousInt);
                    setResult(318, intent);
                    finish();
                    return;
                }
                // Offline taps keep the screen open so the user can retry.
                Toast.makeText(ServerLoc_Activity.this, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
            }
        });
        this.serverListView.setAdapter(localNodeListAdapter);
    }

    /**
     * The screen's own back press runs before the interstitial call.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        InterstitialAdManager.showInterstitial(this);
    }

    /**
     * Backed directly by IndianVPN_App.servers with no copy, so the count, items and rows always
     * follow the list's current contents and order.
     */
    public class NodeListAdapter extends BaseAdapter {
        /**
         * One generator shared by all rows, used only to pick the speed icon.
         */
        public Random random = new Random();

        public View getView(int paramInt, View convertView, ViewGroup paramViewGroup) {
                ViewHolder viewHolder = null;
                // A new row inflates the layout and caches its child views in a ViewHolder stored
                // as the view's tag; a recycled row reuses that holder, so the lookups run once
                // per row view and not on every bind.
                if (convertView == null) {
                        convertView = LayoutInflater.from(ServerLoc_Activity.this).inflate(R.layout.adapter_country, paramViewGroup, false);
                        viewHolder = new ViewHolder();
                            RelativeLayout rl_node = (RelativeLayout) convertView.findViewById(R.id.rl_node_kuaimiao);
                        viewHolder.flagImage = ((CircleImageView) convertView.findViewById(R.id.profile_image));
                        viewHolder.nodeName = ((TextView) convertView.findViewById(R.id.tv_node_kuaimiao));
                        viewHolder.speedImage = ((ImageView) convertView.findViewById(R.id.iv_time_kuaimiao));
                        ImageView fillunfill = (ImageView)convertView.findViewById(R.id.fillunfill);

                        convertView.setTag(viewHolder);
                } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                }
                    // count is used as a drawable resource id for the flag, and title as the row's
                    // text.
                    viewHolder.flagImage.setImageResource(IndianVPN_App.servers.get(paramInt).count);
                    viewHolder.nodeName.setText(IndianVPN_App.servers.get(paramInt).title);
                    // nextInt(300) + 100 gives 100 to 399, and each icon gets a third of that
                    // range; for example, 250 fails the first test and passes the second, so it
                    // shows wangsu2. A new value is drawn on every bind, so a row's icon can
                    // change when it scrolls back into view.
                    int randomNum = random.nextInt(300) + 100;
                if (randomNum >= 300) {
                        viewHolder.speedImage.setImageResource(R.mipmap.kuaimiao_wangsu1);
                } else if (randomNum >= 200) {
                        viewHolder.speedImage.setImageResource(R.mipmap.kuaimiao_wangsu2);
                } else {
                        viewHolder.speedImage.setImageResource(R.mipmap.kuaimiao_wangsu3);
                }
                return convertView;
        }

        public int getCount() {
                // An empty list gives zero rows, and the list then shows nothing.
                return IndianVPN_App.servers.size();
        }

        public Object getItem(int paramInt) {
                return IndianVPN_App.servers.get(paramInt);
        }

        public long getItemId(int paramInt) {
                // The id is just the position, so after another shuffle the same id can refer to a
                // different server.
                return paramInt;
        }

        /**
         * Holds a row's child views so that binding skips findViewById.
         */
        public class ViewHolder {
            public CircleImageView flagImage;
            public ImageView speedImage;
            public TextView nodeName;
        }
    }
}
