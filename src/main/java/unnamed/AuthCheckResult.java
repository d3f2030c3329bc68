/*
 * Immutable AutoValue result of an auth check, holding a status from the three-value enum, a
 * message and a duration in milliseconds; instances are made only through the nested builder.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthCheckResult {
    public enum Status {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }

    public abstract Status getStatus();

    public abstract String getMessage();

    public abstract long getDurationMillis();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setStatus(Status status);

        public abstract Builder setMessage(String message);

        public abstract Builder setDurationMillis(long durationMillis);

        public abstract AuthCheckResult build();
    }

    /**
     * Presets the duration to 0 so callers that don't time the check can skip setDurationMillis;
     * AutoValue's build still throws IllegalStateException if status or message was never set.
     */
    public static Builder builder() {
        return new AutoValue_AuthCheckResult.Builder().setDurationMillis(0L);
    }
}
