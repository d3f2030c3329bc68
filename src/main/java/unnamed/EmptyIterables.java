/*
 * Holds one shared empty iterator and one shared empty iterable; the accessors return these same
 * instances on every call, cast to the caller's element type.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterables {
    public static final Iterator<Object> emptyIterator = new EmptyIterator();
    public static final Iterable<Object> emptyIterable = new EmptyIterable();

    @SuppressWarnings("unchecked")
    public static <T> Iterable<T> getEmptyIterable() {
        return (Iterable<T>) emptyIterable;
    }

    public static Iterator getEmptyIterator() {
        return emptyIterator;
    }
}
