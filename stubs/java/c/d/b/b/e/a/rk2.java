// Stand-in for the Google Mobile Ads SDK's native ad loader builder factory (no network).
package c.d.b.b.e.a;

import android.content.Context;

public class rk2 {
    private final String unitId;

    public rk2(kk2 client, Context context, String unitId, bb adapterCreator) {
        this.unitId = unitId;
    }

    public hl2 b(Context context, boolean unused) {
        return new hl2(unitId);
    }
}
