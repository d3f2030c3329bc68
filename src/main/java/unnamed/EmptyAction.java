/*
 * Data-free singleton marker; its constructor passes null to AbstractBaseMarker.
 */
package unnamed;

public final class EmptyAction extends AbstractBaseMarker {

  public static final EmptyAction INSTANCE = new EmptyAction();

  public EmptyAction() {
    super(null);
  }
}
