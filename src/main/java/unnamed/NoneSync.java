package unnamed;

/**
 * An AbstractBaseComponent with no data, passing null to its parent, and one shared INSTANCE for
 * callers to use.
 */
public final class NoneSync extends AbstractBaseComponent {
  public static final NoneSync INSTANCE = new NoneSync();

  public NoneSync() {
    super(null);
  }
}
