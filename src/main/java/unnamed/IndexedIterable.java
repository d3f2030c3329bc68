/*
 * Each iterator() call asks the factory for a fresh source iterator and wraps it in an
 * IndexedIterator that yields IndexedItem values. Because the source is rebuilt each time, the
 * sequence can be iterated more than once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class IndexedIterable<T> implements Iterable<IndexedItem<? extends T>>, MappedMarker {
    public final NoArgFunction<Iterator<T>> iteratorFactory;

    public IndexedIterable(NoArgFunction<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        
        this.iteratorFactory = (NoArgFunction) iteratorFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<IndexedItem<? extends T>> iterator() {
        return (Iterator) new IndexedIterator<>(this.iteratorFactory.invoke());
    }
}
