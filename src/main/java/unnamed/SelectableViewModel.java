/*
 * Observable model with a selected flag that notifies bindings only when the value actually
 * changes.
 */
package unnamed;

public final class SelectableViewModel extends ObservableBase {
    public boolean selected;

    public final void setSelected(boolean value) {
        // Skipping equal values avoids redundant binding updates.
        if (this.selected == value) {
            return;
        }
        this.selected = value;
        // data binding property id
        notifyPropertyChanged(31);
    }
}
