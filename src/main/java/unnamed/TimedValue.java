/*
 * Immutable value pairing a long timestamp with a ClientRepository and a ConfigRepository; of is
 * its only factory and returns the AutoValue implementation.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimedValue {
    public static TimedValue of(long timestamp, ClientRepository unit,
                                ConfigRepository tag) {
        return new AutoValue_TimedValue(timestamp, unit, tag);
    }

    public abstract long getTimestamp();

    public abstract ClientRepository getUnit();

    public abstract ConfigRepository getTag();
}
