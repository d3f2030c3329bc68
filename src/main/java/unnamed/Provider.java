package unnamed;

/**
 * Supplies instances of type `T`.
 */
public interface Provider<T> {
    /** Returns an instance of `T`. */
    T get();
}
