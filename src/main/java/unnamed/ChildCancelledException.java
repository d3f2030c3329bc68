package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellation cause that is used by scoped producers and operators
 * when one of their children fails.
 * It keeps its stack trace only when the debug check is on.
 */
@SuppressWarnings("ThrowableNotThrown")
public final class ChildCancelledException extends CancellationException {

    public ChildCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public Throwable fillInStackTrace() {
        if (ev1.c())
            return super.fillInStackTrace();
        // Setting an empty trace and skipping the super call means no stack is captured when
        // ev1.c() is false.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
