// Stand-in for the Google Mobile Ads SDK's app-open ad loader factory (no network).
package c.d.b.b.e.a;

import android.content.Context;

public class qk2 {
    private final String unitId;

    public qk2(kk2 client, Context context, bk2 size, String unitId, bb adapterCreator) {
        this.unitId = unitId;
    }

    public ll2 b(Context context, boolean unused) {
        return new ll2(unitId);
    }
}
