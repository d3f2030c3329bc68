/*
 * On construction, installs a new ChecklistStore through setStore whenever isInitialized reports
 * false.
 */
package unnamed;

public final class AutoInitializingStore extends BaseStore<ChecklistView> implements ChecklistView {
    public AutoInitializingStore() {
        boolean isInitialized = isInitialized();
        if (!isInitialized) {
            initialize();
        }
    }

    /**
     * Replaces any store that is already set.
     */
    public final void initialize() {
        setStore(new ChecklistStore());
    }
}
