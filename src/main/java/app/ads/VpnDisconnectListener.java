/*
 * Handles the click that ends a VPN session from a dialog in Main_Activity. It opens
 * DisConnect_Activity. If a stopwatch thread exists, it clears that thread's running flag, wakes
 * threads waiting on CounterThread.pauseLock, creates a new CounterThread with 0L and wipes the
 * stopwatch preferences. It then resets the displayed time, stops TimerService's instance and the
 * VPN service, shows a toast and dismisses the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.util.CounterThread;

import com.dalvobex.blurimagebackground.Activity.DisConnect_Activity;
import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.Utils.IndianVPN_ConnectService;
import com.dalvobex.blurimagebackground.Utils.TimerService;

public class VpnDisconnectListener implements View.OnClickListener {
    public final Main_Activity mainActivity;
    public final IndianVPN_ConnectService vpnService;
    public final Dialog dialog;

    public VpnDisconnectListener(Main_Activity mainActivity, IndianVPN_ConnectService vpnService, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.vpnService = vpnService;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        mainActivity.startActivity(new Intent(mainActivity, DisConnect_Activity.class));
        if (mainActivity.stopwatch != null) {
            // Stop the running stopwatch and wake up any waiting thread
            mainActivity.stopwatch.running = false;
            // Both fields are set before notifyAll, so a thread waiting on CounterThread.pauseLock
            // sees them when it wakes.
            mainActivity.stopwatch.state = "started";
            // notifyAll needs the monitor of pauseLock held, otherwise it throws
            // IllegalMonitorStateException.
            synchronized (CounterThread.pauseLock) {
                CounterThread.pauseLock.notifyAll();
            }
            mainActivity.stopwatch = null;
            // Reset timer
            mainActivity.stopwatch = new CounterThread(mainActivity.handler, mainActivity.connectBtnTextView, 0L, mainActivity);
            //Reset timer
            SharedPreferences timerReset = mainActivity.getSharedPreferences("stopwatch", Main_Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = timerReset.edit();
            // clear removes every key in the stopwatch preferences file, and apply writes
            // asynchronously without blocking the click.
            editor.clear();
            editor.apply();

        }
        mainActivity.connectBtnTextView.setText("00:00:00");
        // TimerService.instance is static and may be null when no timer service is alive; stopped
        // is set before onDestroy is called directly.
        if (TimerService.instance != null) {
            TimerService.instance.stopped = true;
            TimerService.instance.onDestroy();
        }
        vpnService.stopVpn();
        Toast.makeText(Main_Activity.instance, "VPN Disconnect", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        mainActivity.connectBtnTextView.setText("00:00:00");
    }
}
