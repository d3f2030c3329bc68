/*
 * Holds an observable checked flag that raises change id 31 only when the value actually changes.
 */
package unnamed;

public final class CheckableState extends ObservableBase {
  public boolean checked;

  public final void setChecked(boolean checked) {
    if (this.checked == checked) {
      return;
    }
    this.checked = checked;
    notifyPropertyChanged(31);
  }
}
