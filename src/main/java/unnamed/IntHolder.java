package unnamed;

import java.io.Serializable;

/**
 * A simple serializable class that wraps an unboxed integer.
 */
public final class IntHolder implements Serializable {

  /** The wrapped value. */
  public int value;

  /**
   * Prints the bare number, e.g. 42 becomes "42".
   */
  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
