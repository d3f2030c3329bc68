/*
 * Runnable that forwards a stored request to the host's service client when run, sending results
 * to a shared AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EventLogTask implements Runnable {
    public final boolean enabled;
    public final String eventName;
    public final String eventValue;
    public final AnalyticsLogger owner;
    public final AtomicReference sink;

    /**
     * Argument order differs from field names: parent becomes eventName, source becomes
     * eventValue, message becomes enabled.
     */
    public EventLogTask(AnalyticsLogger logEvent, AtomicReference reference, String type, String parent, String source, boolean message) {
        this.owner = logEvent;
        this.sink = reference;
        this.eventName = parent;
        this.eventValue = source;
        this.enabled = message;
    }

    @Override
    public final void run() {
        // The second argument is always null; results arrive through sink.
        this.owner.host.getServiceClient().requestData(this.sink, null, this.eventName, this.eventValue, this.enabled);
    }
}
