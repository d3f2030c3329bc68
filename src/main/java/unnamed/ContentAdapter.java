package unnamed;

/**
 * Adapter over items of type T. ContentItemAdapter implements it with no members, so it has none
 * to implement.
 */
public interface ContentAdapter<T> {
}
