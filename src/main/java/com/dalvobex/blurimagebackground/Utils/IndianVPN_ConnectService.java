/*
 * Runs the VPN. onStartCommand builds a tunnel that routes all IPv4 traffic, starts the Clash core
 * with config.yaml when asked, sets state from whether the core runs, and broadcasts it locally.
 * stopVpn undoes this: it stops the core, closes the tunnel, broadcasts state 3, stops the service
 * and clears the static instance.
 */
package com.dalvobex.blurimagebackground.Utils;

import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import clash.Clash;

import com.dalvobex.blurimagebackground.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import vpn.config.ConstantAPIs;

/**
 * The VPN tunnel, with the Go core running the profile's config. state 1 is connected, 3 not.
 */
public class IndianVPN_ConnectService extends VpnService {
    public static IndianVPN_ConnectService instance;
    public int state = 3;
    public ParcelFileDescriptor tunnel;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Set before the tunnel is built, so the service is reachable statically even if building
        // fails.
        instance = this;
        try {
            // establish() gives null until the user has consented
            tunnel = new Builder()
                    .setSession(intent.getStringExtra("local"))
                    .addAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 2}), 32)
                    .addRoute(InetAddress.getByAddress(new byte[4]), 0)
                    .establish();
        } catch (UnknownHostException e) {
            // getByAddress only throws for an array of illegal length, and both literals are 4
            // bytes.
            throw new RuntimeException(e);
        }
        if (intent.getBooleanExtra("enable_clash", false)) {
            Clash.start(ConstantAPIs.getClashConfigPath());
        }
        // Reads the core, not the tunnel: 1 when Clash reports running, otherwise 3.
        state = Clash.isRunning() ? 1 : 3;
        sendState();
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY;
    }

    public void stopVpn() {
        // The core stops first. A failing close is only logged, and the field is still cleared so
        // a second stop skips it.
        Clash.stop();
        if (tunnel != null) {
            try {
                tunnel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            tunnel = null;
        }
        state = 3;
        sendState();
        stopSelf();
        instance = null;
    }

    public void sendState() {
        // Receivers of this action get the state in the service_state extra.
        Intent intent = new Intent(getString(R.string.bc_service_state_kuaimiao));
        intent.putExtra("service_state", state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
