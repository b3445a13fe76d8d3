/*
 * Records a problem with the context that verification runs in, so the log shows which context
 * the session had when it failed.
 */
package unnamed;

import android.content.Context;

import com.dtf.face.log.RecordService;

public class ContextErrorReporter {
    public static void report(Context context) {
        RecordService.getInstance().recordEvent(4, "contextError",
                "context", context == null ? "NULL" : context.getClass().getName(),
                "package", context == null ? "NULL" : context.getPackageName());
    }
}
