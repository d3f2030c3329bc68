/*
 * Shared stateless StageAction, built by passing null to the parent constructor.
 */
package unnamed;

public final class EmptyState2 extends StageAction {
  public static final EmptyState2 INSTANCE = new EmptyState2();

  public EmptyState2() {
    super(null);
  }
}
