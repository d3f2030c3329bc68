package unnamed;

public interface SuspendIterator<E> {
    /**
     * Suspends until it knows whether an element remains; call it before each next().
     */
    Object hasNext(Continuation2<? super Boolean> continuation);

    E next();
}
