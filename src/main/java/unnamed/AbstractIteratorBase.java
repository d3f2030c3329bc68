/*
 * Base for byte iterators: next boxes the result of nextByte, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class AbstractIteratorBase implements ByteIterator {

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final Object next() {
        return nextByte();
    }
}
