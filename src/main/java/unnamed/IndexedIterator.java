/*
 * Wraps an iterator so each next() returns the element paired with its zero-based position;
 * hasNext delegates, and remove is always rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class IndexedIterator<T> implements Iterator<IndexedValue<? extends T>>, MappedMarker {
    public final Iterator<T> iterator;
    public int index;

    public IndexedIterator(Iterator<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "iterator");
        this.iterator = (Iterator<T>) it;
    }

    @Override
    public final IndexedValue<T> next() {
        int i = this.index;
        this.index = i + 1;
        // The index is bumped before this check, so after Integer.MAX_VALUE elements it wraps
        // negative and the overflow error is raised instead of yielding a negative index.
        if (i < 0) {
            CollectionIndexKt.throwIndexOverflow();
            throw null;
        }
        return new IndexedValue<>(i, this.iterator.next());
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
