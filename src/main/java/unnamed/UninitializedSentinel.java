package unnamed;

/**
 * Sentinel compared by identity, so it never matches null or any real value.
 */
public final class UninitializedSentinel {

  public static final Object UNINITIALIZED = new Object();

  /** Returns the {@link Object} to use as a sentinel value. */
  public static final Object get() {
    return UNINITIALIZED;
  }
}
