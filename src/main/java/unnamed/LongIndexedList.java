package unnamed;

/**
 * An interface over {@code Long} elements that provides an unboxed accessor.
 */
public interface LongIndexedList extends ElementList<Long> {

  /** Unboxed method. */
  public long getLong(int index);

  /**
   * Returns a LongIndexedList, so callers keep the unboxed getLong accessor.
   */
  public LongIndexedList sliceAt(int index);
}
