/*
 * Lazily yields the source items whose predicate result equals matchValue, so true keeps matches
 * and false keeps non-matches. Each iterator() call opens a new source iterator. The inner
 * iterator looks ahead one item and keeps it between hasNext and next.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringSequence<T> implements Indexed<T>
{
    public final Function<T, Boolean> predicate;
    public final boolean matchValue;
    public final Indexed<T> source;

    public Iterator<T> iterator() {
        return new FilteringIterator();
    }

    public FilteringSequence(final Indexed<? extends T> sequence, final boolean matchValue, final Function<? super T, Boolean> predicate) {
        super();
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.source = (Indexed<T>)sequence;
        this.matchValue = matchValue;
        this.predicate = (Function<T, Boolean>)predicate;
    }

    private final class FilteringIterator implements Iterator<T>, MappedMarker
    {
        // -1: not computed yet, 0: exhausted, 1: nextItem holds the next match
        public int state = -1;
        public T nextItem;
        /**
         * Each filtering iterator owns its own source iterator, so two passes over the sequence
         * never share a position.
         */
        public final Iterator<T> sourceIterator = source.iterator();

        /**
         * Taking the item resets state to -1, so the next call pulls a fresh match. Once state is
         * 0, every later call throws.
         */
        public T next() {
            if (state == -1) {
                this.advance();
            }
            if (state == 0) {
                throw new NoSuchElementException();
            }
            final T result = (T)nextItem;
            nextItem = null;
            state = -1;
            return result;
        }

        /**
         * Calling this repeatedly does not consume source items, because advance runs only while
         * state is -1.
         */
        public boolean hasNext() {
            if (state == -1) {
                this.advance();
            }
            return state == 1;
        }

        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        /**
         * Example: source 1,2,3,4 with an is-even predicate gives 2 and 4 when matchValue is true,
         * and 1 and 3 when it is false. A null predicate result throws on unboxing.
         */
        public final void advance() {
            while (sourceIterator.hasNext()) {
                final T item = sourceIterator.next();
                if (predicate.apply(item) == matchValue) {
                    nextItem = item;
                    state = 1;
                    return;
                }
            }
            state = 0;
        }
    }
}
