/*
 * Publicly writable static host and tag values, changeable from any code.
 */
package app.util;

public class ServerConfig {
    static public String host = "host1.example";
    static public String tag = "sampleuser";
}
