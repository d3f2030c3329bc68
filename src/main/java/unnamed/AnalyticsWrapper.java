/*
 * Thin wrapper that forwards event logging, collection toggling and listener registration
 * unchanged to the AnalyticsClient passed at construction, adding no state or checks of its own.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class AnalyticsWrapper {
    public final AnalyticsClient analytics;

    public void logEvent(@RecentlyNonNull String event, @RecentlyNonNull String name, @RecentlyNonNull Bundle bundle) {
        this.analytics.logEvent(event, name, bundle);
    }

    public final void setAnalyticsCollectionEnabled(boolean enabled) {
        analytics.setCollectionEnabled(enabled);
    }

    public void setListener(@RecentlyNonNull AnalyticsCallback callback) {
        this.analytics.setListener(callback);
    }

    public AnalyticsWrapper(AnalyticsClient analytics) {
        this.analytics = analytics;
    }

    /**
     * Adds no members; it only narrows BaseListener to the type setListener accepts.
     */
    public interface AnalyticsCallback extends BaseListener {
    }
}
