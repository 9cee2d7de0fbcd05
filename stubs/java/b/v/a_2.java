// Stand-in for the Google Mobile Ads SDK's initialization entry point (no network).
package b.v;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.b.a.y.b_2;
import c.d.b.b.a.y.c_2;

public class a_2 {
    public static void y(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }
}
