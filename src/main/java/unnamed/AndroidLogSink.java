/*
 * Writes log entries to Android's Log, appending a throwable's stack trace to the message and
 * resolving a tag from the caller when none is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

public final class AndroidLogSink implements LogSink {
    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (throwable != null) {
            String stackTraceString = Log.getStackTraceString(throwable);
            Intrinsics.checkNotNullExpressionValue(stackTraceString, "Log.getStackTraceString(t)");
            message = message + " \n " + stackTraceString;
        }
        // Only null triggers the resolver; an empty tag is passed on unchanged.
        if (tag == null) {
            tag = LogTagResolver.INSTANCE.getCallerTag();
        }
        Log.println(priority, tag, message);
    }
}
