// Stand-in for the Google Mobile Ads SDK's loaded app-open ad (no network).
package c.d.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.d.b.b.a.u.a_2;

import com.google.android.gms.dynamic.IObjectWrapper;

public class jg2 extends a_2 {
    public final jg2 a = this;

    /** Showing displays nothing: on the main looper the ad reports itself shown, then dismissed. */
    public void J4(IObjectWrapper activity, final bg2 callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a.c();
                callback.a.a();
            }
        });
    }
}
