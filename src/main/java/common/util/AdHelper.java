/*
 * Static helpers: newAdapterCreator rejects a null client and returns a new bb, and loadAd passes
 * a newly built e_2 to a non-null loader.
 */
package common.util;

import c.d.b.b.a.d_2;
import c.d.b.b.a.e_2;
import c.d.b.b.e.a.bb;
import c.d.b.b.e.a.kk2;

import java.util.Objects;

public class AdHelper {

    public static bb newAdapterCreator(kk2 client) {
        Objects.requireNonNull(client);
        return new bb();
    }

    public static void loadAd(d_2 loader) {
        if (loader != null) {
            loader.a(new e_2.a_2().a());
        }
    }
}
