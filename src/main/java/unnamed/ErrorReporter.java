/*
 * Declares three operations: log entries, report a message, and isEnabled.
 */
package unnamed;

public interface ErrorReporter {
    void log(LogEntry... entries);

    void report(String message);

    boolean isEnabled();
}
