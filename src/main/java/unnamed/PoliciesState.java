/*
 * Holds an observable enabled flag, true by default, whose setter notifies observers with property
 * id 31.
 */
package unnamed;

public final class PoliciesState extends ObservableBase {
    public boolean enabled = true;

    public final boolean isEnabled() {
        return this.enabled;
    }

    // no-op
    public final void setSilent(boolean z) {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(31);
    }
}
