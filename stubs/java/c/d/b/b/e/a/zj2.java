// Stand-in for the Google Mobile Ads SDK's request converter (no network).
package c.d.b.b.e.a;

import android.content.Context;

public class zj2 {
    public static zm2 a(Context context, zm2 request) {
        return request;
    }
}
