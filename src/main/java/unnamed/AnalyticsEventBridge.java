/*
 * Adapts an AnalyticsEventListener to the EventHandlerBase contract, forwarding each logged event
 * unchanged to the delegate.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventBridge extends EventHandlerBase {
    public final AnalyticsEventListener delegate;

    public AnalyticsEventBridge(AnalyticsEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getIdentityHash() {
        // Uses the delegate's identity hash, so two bridges wrapping the same listener report the
        // same value.
        return System.identityHashCode(delegate);
    }

    @Override
    public final void logEvent(String name, String origin, Bundle extras, long eventTime) {
        delegate.onEvent(name, origin, extras, eventTime);
    }
}
