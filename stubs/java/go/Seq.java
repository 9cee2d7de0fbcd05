// Stand-in for the Go mobile runtime's Seq: loads the core's native library (gojni).
package go;

public class Seq {
    static {
        System.loadLibrary("gojni");
    }

    public static void touch() {
    }
}
