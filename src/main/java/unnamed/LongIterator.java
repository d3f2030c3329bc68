/*
 * Iterator over primitive longs: subclasses supply nextLong, next boxes its result, and remove
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public abstract class LongIterator implements Iterator<Long>, MappedMarker {
    @Override
    public final Long next() {
        return this.nextLong();
    }

    public abstract long nextLong();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
