// Stands in for the ads SDK's log calls.
package c.d.b.b.b.k;

import android.util.Log;

public final class f_2 {

    public static void F1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void z1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void K1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
