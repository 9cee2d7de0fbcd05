// Stands in for the Remote Config values container.
package c.d.c.v.n;

import java.util.Map;

public class f_2 {

    public final Map<String, String> c;

    public f_2(Map<String, String> values) {
        c = values;
    }
}
