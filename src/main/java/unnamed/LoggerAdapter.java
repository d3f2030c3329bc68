/*
 * Adapts the Logger interface to a LogSink. info passes 4 and error passes 6 as the first log
 * argument, and both pass null as the second.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerAdapter implements Logger {
    public final LogSink logger;

    public LoggerAdapter(LogSink logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void info(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.logger.log(4, null, message, null);
    }

    @Override
    public void error(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // error requires a non-null throwable, reported under the name t, which is forwarded as
        // the last log argument.
        Intrinsics.checkNotNullParameter(throwable, "t");
        this.logger.log(6, null, message, throwable);
    }
}
