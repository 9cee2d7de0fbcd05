// Stands in for the Remote Config server fetch: reads key=value pairs from the file named by remote.config.file.
package c.d.c.v.n;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class g_2 implements Continuation<f_2, Task<f_2>> {

    private final k handler;

    /**
     * The interval is dropped, so every fetch reads the file again; the library skips fetches made
     * within it.
     */
    public g_2(k handler, long minimumFetchInterval) {
        this.handler = handler;
    }

    public Task<f_2> then(Task<f_2> cached) throws IOException {
        String path = System.getProperty("remote.config.file");
        if (path == null) {
            throw new IOException("remote.config.file is not set");
        }
        Properties properties = new Properties();
        InputStream in = new FileInputStream(path);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        Map<String, String> values = new HashMap<String, String>();
        for (String key : properties.stringPropertyNames()) {
            values.put(key, properties.getProperty(key));
        }
        return handler.e.e(new f_2(values), true);
    }
}
