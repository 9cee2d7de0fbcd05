// Stand-in for the Google Mobile Ads SDK's interstitial ad (no network).
package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class m {
    private String unitId;
    private c_2 listener = new c_2() {};
    private boolean loaded;

    public m(Context context) {
    }

    public void c(String unitId) {
        this.unitId = unitId;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(unitId);
                if (loaded) {
                    listener.g();
                } else {
                    listener.c(3);
                }
            }
        });
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Nothing is displayed, unlike the SDK: a loaded ad calls h and then b at once, without
     * waiting for the user.
     */
    public void e() {
        if (loaded) {
            loaded = false;
            listener.h();
            listener.b();
        }
    }
}
