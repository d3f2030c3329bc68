/*
 * Holds an optional value: of wraps the object in Present, and empty returns one shared Absent
 * instance cast unchecked to any T.
 */
package unnamed;

import java.io.Serializable;

public abstract class Maybe<T> implements Serializable {
  public static <T> Maybe<T> of(T object) {
    return new Present<>(object);
  }

  @SuppressWarnings("unchecked")
  public static <T> Maybe<T> empty() {
    return (Maybe<T>) Absent.INSTANCE;
  }

  public abstract boolean isPresent();

  public abstract T get();
}
