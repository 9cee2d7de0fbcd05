/*
 * Logs a 2500-character message through the chunking helper and checks that it reaches the log
 * under its tag as three consecutive pieces.
 */
package com.dalvobex.blurimagebackground;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.util.Logger;

@RunWith(AppTestRunner.class)
public class LoggerTest {

    @Test
    public void longMessageIsLoggedInPiecesOf1000() {
        StringBuilder text = new StringBuilder();
        // Cycling through a to z keeps the pieces distinct, so a split in the wrong place fails
        // the substring checks.
        for (int i = 0; i < 2500; i++) {
            text.append((char) ('a' + i % 26));
        }
        String message = text.toString();
        Logger.logChunked(message, Logger.infoWriter, "chunks");
        List<ShadowLog.LogItem> pieces = ShadowLog.getLogsForTag("chunks");
        // 2500 split into pieces of 1000 gives lengths of 1000, 1000 and 500.
        assertEquals(3, pieces.size());
        assertEquals(message.substring(0, 1000), pieces.get(0).msg);
        assertEquals(message.substring(1000, 2000), pieces.get(1).msg);
        assertEquals(message.substring(2000), pieces.get(2).msg);
    }
}
