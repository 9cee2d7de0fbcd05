package net.garrobex;

import okhttp3.OkHttpClient;

import net.garrobex.platform.Platform;

/**
 * Singleton created from an HTTP client.
 *
 * */
public class ClientSingleton {
    /**
     * volatile so the unlocked first check in getInstance never sees a half-constructed instance.
     */
    public static volatile ClientSingleton instance = null;
    public ClientSingleton(OkHttpClient client) {
        if (client == null) {
            client = new OkHttpClient();
        }
        // Reading Platform.instance forces Platform's static initializer to run now rather than on
        // first later use.
        Platform.instance.getClass().toString();
    }
    /**
     * Only the first call's client counts; once instance exists, later arguments are ignored. A
     * null client gets a default OkHttpClient built.
     */
    public static ClientSingleton getInstance(OkHttpClient client) {
        if (instance == null) {
            synchronized (ClientSingleton.class) {
                if (instance == null) {
                    instance = new ClientSingleton(client);
                }
            }
        }
        return instance;
    }
}
