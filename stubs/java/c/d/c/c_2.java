// Stands in for the Firebase app object and its component container.
package c.d.c;

import c.d.c.v.l;

public class c_2 {

    private static final c_2 instance = new c_2();

    public final a_2 d = new a_2();

    public static c_2 b() {
        return instance;
    }

    public void a() {
    }

    public static class a_2 {
        private final l component = new l();

        public <T> T a(Class<T> type) {
            return type.cast(component);
        }
    }
}
