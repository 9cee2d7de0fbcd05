/*
 * Holds the app's directories and derived file paths as statics, and turns a profile into the
 * core's config. saveConfig writes host, user and ca lines, and applyProfile reads them back
 * through VpnConfig to write config.yaml. Every path is built under filesDir, so it should be set
 * before any getter is used. File I/O errors are rethrown unchecked.
 */
package vpn.config;

import android.content.Context;

import app.util.ServerConfig;
import app.util.VpnConfig;

import c.d.b.b.a.y.c_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ConstantAPIs {
    public static String cacheDir;
    public static String filesDir;
    public static VpnConfig config;

    public static String joinPath(String dir, String name) {
        // With a null dir, File uses the name alone and returns a relative path such as
        // config.yaml.
        return new File(dir, name).getPath();
    }

    public static String getCaCertPath() {
        return joinPath(filesDir, "cacert.pem");
    }

    public static String getClashConfigPath() {
        return joinPath(filesDir, "config.yaml");
    }

    public static String getProfilePath() {
        return joinPath(filesDir, "profile.txt");
    }

    /**
     * Writes the profile of the server now chosen: ServerConfig.host as host, ServerConfig.tag as
     * user, and the CA certificate path.
     */
    public static void saveConfig(VpnConfig config, String path) {
        // Only caCertPath comes from config; host and user come from the ServerConfig statics at
        // call time.
        writeFile(path, "host=" + ServerConfig.host + "\nuser=" + ServerConfig.tag + "\nca=" + config.caCertPath + "\n");
    }

    /**
     * Writes the core's config file for the profile at path.
     */
    public static void applyProfile(String path) {
        // Example: host=h and user=u yield one proxy named u, with server h and username u. A
        // missing key prints as the text null.
        VpnConfig profile = new VpnConfig();
        profile.load(readFile(path));
        writeFile(getClashConfigPath(), "proxies:\n  - name: " + profile.user + "\n    server: " + profile.host
                + "\n    username: " + profile.user + "\n");
    }

    public static void initAds(Context context, c_2 listener) {
        b.v.a_2.y(context, listener);
    }

    static String readFile(String path) {
        File file = new File(path);
        // Sized from the file's length before reading. A missing file has length 0, and opening it
        // then throws, rethrown as RuntimeException.
        byte[] buffer = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(buffer);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Decoded with the default charset, matching writeFile's getBytes.
        return new String(buffer);
    }

    static void writeFile(String path, String text) {
        // Any existing file is overwritten.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
