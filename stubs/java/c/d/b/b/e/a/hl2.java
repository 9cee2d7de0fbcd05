// Stand-in for the Google Mobile Ads SDK's native ad loader builder (no network).
package c.d.b.b.e.a;

import android.os.RemoteException;

public class hl2 {
    public final String unitId;
    public d5 adListener;
    public rj2 listener;

    public hl2(String unitId) {
        this.unitId = unitId;
    }

    public void V0(d5 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public void z1(rj2 listener) throws RemoteException {
        this.listener = listener;
    }

    public hl2 R2() throws RemoteException {
        return this;
    }
}
