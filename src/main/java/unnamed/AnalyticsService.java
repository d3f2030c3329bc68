/*
 * Binder interface that logs a named event with its origin, parameters and creation time, and
 * reports a version number.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AnalyticsService extends IInterface {
    void logEvent(String origin, String name, Bundle params, long creationTimestamp);

    int getVersion();
}
