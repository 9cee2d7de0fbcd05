// Stand-in for the Google Mobile Ads SDK's app-open ad loader (no network).
package c.d.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import c.d.b.b.a.n;

public class ll2 {
    private final String unitId;
    private zf2 callback;

    public ll2(String unitId) {
        this.unitId = unitId;
    }

    public void O5(gk2 orientation) throws RemoteException {
    }

    public void W0(zf2 callback) throws RemoteException {
        this.callback = callback;
    }

    /**
     * No request goes out, unlike the SDK: the result depends only on whether unitId is empty.
     */
    public void q3(zm2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(unitId)) {
                    callback.a.a(new n("No ad unit id."));
                } else {
                    callback.a.b(new jg2());
                }
            }
        });
    }
}
