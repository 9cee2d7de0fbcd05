// Stands in for the Remote Config fetch handler and its settings store.
package c.d.c.v.n;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class k {

    public static final long i = 43200L;

    public final a_2 g = new a_2();
    public final e_2 e;
    public final Executor c_4;

    public k(Executor executor, e_2 fetched) {
        c_4 = executor;
        e = fetched;
    }

    public static class a_2 {
        public final b_2 a = new b_2();
    }

    public static class b_2 {
        /**
         * Settings sit in a map in memory; the library keeps them in shared preferences across
         * runs.
         */
        private final Map<String, Object> values = new HashMap<String, Object>();

        public synchronized long getLong(String key, long def) {
            Object v = values.get(key);
            return v == null ? def : (Long) v;
        }

        public synchronized boolean getBoolean(String key, boolean def) {
            Object v = values.get(key);
            return v == null ? def : (Boolean) v;
        }

        public synchronized void putLong(String key, long value) {
            values.put(key, value);
        }
    }
}
