/*
 * Stand-in for the face SDK's record service, which no registry here serves: it keeps each event
 * as a line and writes the kept lines out on flush, to logcat under the tag RecordService and,
 * while NEED_FILE_LOG is on, to a log file as well.
 */
package com.dtf.face.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class RecordService {

    public static boolean NEED_FILE_LOG = false;
    public static final String TAG = "RecordService";
    public static final RecordService instance = new RecordService();

    public static RecordService getInstance() {
        return instance;
    }

    public static String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }

    public final List<String> lines = new ArrayList<>();
    /**
     * Chosen on the first file write after a start or a resetLogFilePath.
     */
    public File logFile;

    /**
     * Keeps "level|name|key=value|..." as one line; a key without a value is dropped.
     */
    public synchronized void recordEvent(int level, String name, String... keyValues) {
        StringBuilder line = new StringBuilder().append(level).append('|').append(name);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append('|').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        lines.add(line.toString());
    }

    /**
     * Writes out and drops the kept lines; every call writes at once, forced or not.
     */
    public synchronized void flush(boolean force) {
        for (String line : lines) {
            Log.i(TAG, line);
        }
        if (NEED_FILE_LOG && !lines.isEmpty()) {
            if (logFile == null) {
                logFile = new File(System.getProperty("java.io.tmpdir"), "record_" + System.currentTimeMillis() + ".log");
            }
            try (Writer out = new FileWriter(logFile, true)) {
                for (String line : lines) {
                    out.write(line + "\n");
                }
            } catch (IOException e) {
                Log.w(TAG, "log file not written: " + logFile, e);
            }
        }
        lines.clear();
    }

    public synchronized void resetLogFilePath() {
        logFile = null;
    }
}
