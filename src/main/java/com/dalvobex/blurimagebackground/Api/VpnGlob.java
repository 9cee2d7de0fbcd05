/*
 * Keeps process-wide static settings: ad unit strings for each ad format, the g_fb_ads_load flag
 * shared with StartActivity, and a connectivity check used before any ad request.
 */
package com.dalvobex.blurimagebackground.Api;

import android.content.Context;
import android.net.ConnectivityManager;

public class VpnGlob {


    public static boolean Appopen_show = true;

    public static String AppOpen_Ad = "--ca-app-pub-3940256099942544/3419835294";
    public static String fb_banner = "--IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    /**
     * StartActivity resets it to false on creation and on the exit dialog's No button, and sets it
     * to true on Yes.
     */
    public static boolean g_fb_ads_load = false;
    public static String google_banner = "--ca-app-pub-3940256099942544/6300978111";
    public static String fb_intertitial = "--CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String google_intrestial = "--/6499/example/interstitial";
    public static String fb_native = "--CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fb_native_banner = "--CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String google_native_banner = "--/6499/example/native";

    public static String google_native = "--/6499/example/native";

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; a missing network, or any exception, which is printed, gives false.
     */
    public static boolean isInternetConnection(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isAvailable() || !connectivityManager.getActiveNetworkInfo().isConnected()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
