/*
 * A Runnable that records a new default data-collection flag on the owner's settings, logs two
 * consistency conditions, then has AnalyticsLogger apply the collection state to the owner.
 */
package unnamed;

public final class DataCollectionStateUpdater implements Runnable {
    public final AnalyticsLogger owner;
    public final boolean enabled;

    public DataCollectionStateUpdater(AnalyticsLogger owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
    
    @Override
    public final void run() {
        // Both values are captured before the setter runs, so the checks below compare against the
        // state that existed before this update.
        boolean isDeferredDefaultAnalyticsCollectionEnabled = this.owner.settings.isCollectionEnabled();
        boolean isDefaultAnalyticsCollectionKnownToBeDisabled = this.owner.settings.getDefaultCollectionFlag();
        this.owner.settings.setDefaultCollectionFlag(this.enabled);
        if (isDefaultAnalyticsCollectionKnownToBeDisabled == this.enabled) {
            Logger stateLogger = this.owner.settings.getLogHost().getStateLogger();
            stateLogger.logValue("Default data collection state already set to", this.enabled);
        }

        // Logs when the effective collection status did not change from before, or when it now
        // disagrees with the stored default flag.
        if (this.owner.settings.isCollectionEnabled() == isDeferredDefaultAnalyticsCollectionEnabled || this.owner.settings.isCollectionEnabled() != this.owner.settings.getDefaultCollectionFlag()) {
            Logger statusLogger = this.owner.settings.getLogHost().getStatusLogger();
            statusLogger.logValues("Default data collection is different than actual status", this.enabled, isDeferredDefaultAnalyticsCollectionEnabled);
        }

        AnalyticsLogger.applyCollectionState(this.owner);
    }
}
