// Stand-in for the Google Mobile Ads SDK's null check (no network).
package c.d.b.b.b.i;

public class j_2 {
    public static void h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
