// Stand-in for the Google Mobile Ads SDK's native ad loader (no network).
package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import c.d.b.b.e.a.hl2;
import c.d.b.b.e.a.t4;

public class d_2 {
    private final hl2 builder;

    public d_2(Context context, hl2 builder) {
        this.builder = builder;
    }

    /**
     * Unlike the SDK, no request is sent: an empty unit id fails, and any other id loads a fixed
     * ad.
     */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(builder.unitId)) {
                    builder.listener.a.c(3);
                } else {
                    builder.adListener.a.a(new t4(builder.unitId));
                    builder.listener.a.g();
                }
            }
        });
    }
}
