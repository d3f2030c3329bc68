/*
 * ValueSource subtype that declares no members of its own.
 */
package unnamed;

public interface ObservableValue<V> extends ValueSource<V> {
}
