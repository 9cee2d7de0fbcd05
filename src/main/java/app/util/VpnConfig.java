/*
 * Parses key=value text into host, user and CA path, and checks that the CA file exists.
 */
package app.util;

import java.io.File;

/**
 * The chosen server's profile: host, user and CA certificate path, as ConstantAPIs.saveConfig
 * writes them (key=value lines).
 */
public class VpnConfig {
    public String host;
    public String user;
    public String caCertPath;

    public void load(String text) {
        // Lines are split on \n alone, so a value keeps any \r before it.
        for (String line : text.split("\n")) {
            int i = line.indexOf('=');
            // Lines without '=' are skipped. The first '=' splits, so "ca=/a=b" gives key ca and
            // value /a=b. Unknown keys are ignored, and a repeated key keeps its last value.
            if (i < 0) {
                continue;
            }
            String key = line.substring(0, i);
            String value = line.substring(i + 1);
            if (key.equals("host")) {
                host = value;
            } else if (key.equals("user")) {
                user = value;
            } else if (key.equals("ca")) {
                caCertPath = value;
            }
        }
    }

    public boolean isValid() {
        // Needs a loaded CA path naming an existing regular file; host and user are not checked.
        return caCertPath != null && new File(caCertPath).isFile();
    }
}
