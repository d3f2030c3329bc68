/*
 * Copies a throwable's localized message, class name and filtered stack trace into plain fields.
 */
package unnamed;

public class SerializedThrowable {
    public final String className;
    public final SerializedThrowable cause;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public SerializedThrowable(Throwable throwable, StackTraceFilter filter) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = filter.filter(throwable.getStackTrace());
        Throwable throwable2 = throwable.getCause();
        // Recurses through the cause chain and stops when a throwable has no cause.
        this.cause = throwable2 != null ? new SerializedThrowable(throwable2, filter) : null;
    }
}
