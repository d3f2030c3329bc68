/*
 * An immutable AutoValue record of one registration: token, sender and instance ids, error
 * message, state and two long timestamps. newBuilder gives the starting values, the is* methods
 * test the state, and every with* method copies the record through toBuilder, changes some fields
 * and builds a new record, leaving the receiver unchanged. Fields a with* method does not set keep
 * their old values.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RegistrationStatus {
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract RegistrationStatus build();

        public abstract Builder setErrorMessage(String errorMessage);

        public abstract Builder setExpiresAt(long expiresAt);

        public abstract Builder setInstanceId(String instanceId);

        public abstract Builder setSenderId(String senderId);

        public abstract Builder setState(RegistrationStore.RegistrationState state);

        public abstract Builder setToken(String token);

        public abstract Builder setUpdatedAt(long updatedAt);
    }

    public abstract String getErrorMessage();

    public abstract long getExpiresAt();

    public abstract String getInstanceId();

    public abstract String getSenderId();

    public abstract RegistrationStore.RegistrationState getState();

    public abstract String getToken();

    public abstract long getUpdatedAt();

    public abstract Builder toBuilder();

    static {
        newBuilder().build();
    }

    public static Builder newBuilder() {
        // A new record starts with state ATTEMPT_MIGRATION and both updatedAt and expiresAt at 0.
        return new AutoValue_RegistrationStatus.Builder().setUpdatedAt(0).setState(RegistrationStore.RegistrationState.ATTEMPT_MIGRATION).setExpiresAt(0);
    }

    public boolean isRegisterError() {
        return getState() == RegistrationStore.RegistrationState.REGISTER_ERROR;
    }

    public boolean isNotGeneratedOrMigrating() {
        // True for two states, NOT_GENERATED and ATTEMPT_MIGRATION, so a fresh record counts too.
        return getState() == RegistrationStore.RegistrationState.NOT_GENERATED || getState() == RegistrationStore.RegistrationState.ATTEMPT_MIGRATION;
    }

    public boolean isRegistered() {
        return getState() == RegistrationStore.RegistrationState.REGISTERED;
    }

    public boolean isUnregistered() {
        return getState() == RegistrationStore.RegistrationState.UNREGISTERED;
    }

    public boolean isAttemptMigration() {
        return getState() == RegistrationStore.RegistrationState.ATTEMPT_MIGRATION;
    }

    /**
     * Changes only the token and its times, and the state is kept.
     */
    public RegistrationStatus withToken(String token, long expiresAt, long updatedAt) {
        Builder builder = toBuilder();
        builder.setToken(token);
        builder.setExpiresAt(expiresAt);
        builder.setUpdatedAt(updatedAt);
        return builder.build();
    }

    public RegistrationStatus withoutToken() {
        Builder builder = toBuilder();
        builder.setToken(null);
        return builder.build();
    }

    /**
     * Sets the error message and REGISTER_ERROR together. Token and ids stay as they were.
     */
    public RegistrationStatus withRegisterError(String errorMessage) {
        Builder builder = toBuilder();
        builder.setErrorMessage(errorMessage);
        builder.setState(RegistrationStore.RegistrationState.REGISTER_ERROR);
        return builder.build();
    }

    /**
     * Only the state changes, so any old token, ids or error message stay in the copy.
     */
    public RegistrationStatus withNotGenerated() {
        Builder builder = toBuilder();
        builder.setState(RegistrationStore.RegistrationState.NOT_GENERATED);
        return builder.build();
    }

    /**
     * Sets every field of a successful registration at once, except the error message, which
     * carries over.
     */
    public RegistrationStatus withRegistered(String senderId, String instanceId, long updatedAt, String token, long expiresAt) {
        Builder builder = toBuilder();
        builder.setSenderId(senderId);
        builder.setState(RegistrationStore.RegistrationState.REGISTERED);
        builder.setToken(token);
        builder.setInstanceId(instanceId);
        builder.setExpiresAt(expiresAt);
        builder.setUpdatedAt(updatedAt);
        return builder.build();
    }

    /**
     * Records the sender and UNREGISTERED, and the token and instance id carry over.
     */
    public RegistrationStatus withUnregistered(String senderId) {
        Builder builder = toBuilder();
        builder.setSenderId(senderId);
        builder.setState(RegistrationStore.RegistrationState.UNREGISTERED);
        return builder.build();
    }
}
