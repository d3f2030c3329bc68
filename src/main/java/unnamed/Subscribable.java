/*
 * Declares a source that accepts a Provider2 consumer of values of type T.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(Provider2<T> consumer);
}
