package app.util;

import android.util.Log;

/**
 * Helper class that provides an easy way for writing large log messages
 */
public final class Logger {

    public static final LogWriter errorWriter = new LogWriter() {
        @Override
        public int write(String tag, String message) {
            return Log.e(tag, message);
        }
    };

    public static final LogWriter infoWriter = new LogWriter() {
        @Override
        public int write(String tag, String message) {
            return Log.i(tag, message);
        }
    };


    /**
     * Writes message in order as consecutive pieces, each its own entry; 2500 characters give
     * pieces of 1000, 1000 and 500.
     */
    public static void logChunked(String message, LogWriter writer, String tag) {
        // Segment the string into chunks of at most 1000 characters
        if (message.length() < 1000) {
            writer.write(tag, message);
        } else {
            // Runs once for each piece that starts inside the message, the tail included.
            for (int i = 0; i * 1000 < message.length(); i++) {
                int start = (i * 1000);
                int end = (i + 1) * 1000;
                end = end > message.length() ? message.length() : end;
                writer.write(tag, message.substring(start, end));
            }
        }
    }



}
