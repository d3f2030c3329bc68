/*
 * Read-only integer iterator: subclasses supply nextInt, next boxes that value, and remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class IntegerIterator implements Iterator<Integer>, KMappedMarker {

    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
