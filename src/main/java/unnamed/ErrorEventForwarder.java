/*
 * Passes events to the analytics logger with the arguments "auto" and "_err" and the given
 * parameter bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventForwarder implements EventListener {
    public final AnalyticsLogger analytics;

    @Override
    public final void onEvent(String eventName, Bundle params) {
        if (!TextUtils.isEmpty(eventName)) {
            LegacyStub.get();
            throw null;
        }
        // Reached only when the event name is null or empty, as TextUtils.isEmpty treats both
        // alike.
        this.analytics.logEvent("auto", "_err", params);
    }

    public ErrorEventForwarder(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }
}
