package unnamed;

/**
 * Puts an entry built from the label, value and time under the key, or null when there is no value.
 */
public final class StageSaveTask implements Runnable {
    public final MeasurementManager owner;
    public final String value;
    public final String key;
    public final String label;
    public final long time;

    @Override
    public final void run() {
        String value = this.value;
        // A null value still calls put, passing null instead of an entry. In that case label and
        // time are unused.
        if (value == null) {
            // The store is looked up through the owner on each run rather than being captured at
            // construction.
            MeasurementManager.getRuntime(this.owner).getStorage().getEntryStore().put(this.key, null);
            return;
        }
        MeasurementManager.getRuntime(this.owner).getStorage().getEntryStore().put(this.key, new SessionEntry(this.label, value, this.time));
    }

    public StageSaveTask(MeasurementManager owner, String value, String key, String label, long time) {
        this.owner = owner;
        this.value = value;
        this.key = key;
        this.label = label;
        this.time = time;
    }
}
