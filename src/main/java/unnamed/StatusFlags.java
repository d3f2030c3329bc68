/*
 * Read-only view of four boolean flags: loading, visible, selected, checked.
 */
package unnamed;

public interface StatusFlags {
    boolean isLoading();
    boolean isVisible();
    boolean isSelected();
    boolean isChecked();
}
