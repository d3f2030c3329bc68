package unnamed;

/**
 * Reports whether an item reacts to clicks and whether it is currently selected.
 */
public interface SelectionState {
  public abstract boolean isClickable();

  public abstract boolean isSelected();
}
