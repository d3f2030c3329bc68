/*
 * Joins ObservableValue and Function, adding a builder and a source-to-value get.
 */
package unnamed;

public interface Resolver<T, V> extends ObservableValue<V>, Function<T, V> {
    public ResolverBuilder<T, V> builder();

    public static interface ResolverBuilder<T, V> extends Outcome, Function {}

    public V get(final T source);
}
