/*
 * A SelectionState with no data, passing null to its parent, and one shared INSTANCE for callers
 * to use.
 */
package unnamed;

public final class NoneSelection extends SelectionState {
  public static final NoneSelection INSTANCE = new NoneSelection();

  public NoneSelection() {
    super(null);
  }
}
