package unnamed;

/**
 * Indexed source that also yields a separate Indexed per integer index.
 */
public interface ForIndexSource<T> extends Indexed<T> {
    Indexed<T> forIndex(int i);
}
