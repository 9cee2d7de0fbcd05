/*
 * Writes one tagged message and returns the writer's int result.
 */
package app.util;

public interface LogWriter {
    int write(String tag, String message);
}
