// Stand-in for the Google Mobile Ads SDK's loaded native ad (no network).
package c.d.b.b.e.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import c.d.b.b.a.w.j_2;

/**
 * Unlike the SDK's ad, the texts are fixed: d gives the unit id, and e and f give null.
 */
public class t4 extends j_2 {
    public final Icon c_4 = new Icon(new ColorDrawable(Color.LTGRAY));
    private final String headline;

    public t4(String headline) {
        this.headline = headline;
    }

    public static class Icon {
        public final Drawable b;

        public Icon(Drawable b) {
            this.b = b;
        }
    }

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return "Ad body";
    }

    @Override
    public String c() {
        return "Install";
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }
}
