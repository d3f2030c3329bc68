/*
 * Single-method interface that supplies a value of type T on demand.
 */
package unnamed;

public interface ValueHolder<T> {
  T getValue();
}
