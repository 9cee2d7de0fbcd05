/*
 * Picks one shared Platform at class load: an AndroidPlatform when android.os.Build loads,
 * otherwise a plain Platform.
 */
package net.garrobex.platform;

public class Platform {
    public static final Platform instance;
    static {
        Platform tmp;
        try {
            Class.forName("android.os.Build");
            tmp = new AndroidPlatform();
        } catch (ClassNotFoundException e) {
            tmp = new Platform();
        }
        instance = tmp;
    }
    public static class AndroidPlatform extends Platform {

    }
}
