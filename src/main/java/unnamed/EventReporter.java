/*
 * Abstract sink for events, with one static, mutable instance slot that callers assign and read.
 */
package unnamed;

public abstract class EventReporter {
    public static EventReporter instance;

    public abstract void report(JsonReader2 event);
}
