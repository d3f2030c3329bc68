/*
 * Lazily maps a source Indexed through transformer. Each iterator call opens a new source
 * iterator, and each next applies transformer to one source element. Nothing is cached, so a
 * second pass calls transformer again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class TransformingSequence<T, R> implements Indexed<R> {
    public final Indexed<T> source;
    public final Function1<T, R> transformer;

    public TransformingSequence(Indexed<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Unchecked casts drop the wildcards; elements are only read from source and passed into
        // transformer.
        this.source = (Indexed<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    /**
     * Static accessors that the iterator class below uses to read source and transformer.
     */
    public static final Indexed access$getSource$p(TransformingSequence transformingSequence) {
        return transformingSequence.source;
    }

    public static final Function1 access$getTransformer$p(TransformingSequence transformingSequence) {
        return transformingSequence.transformer;
    }

    @Override
    public Iterator<R> iterator() {
        // Applies the transformer lazily to each element of the source sequence
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            /**
             * Created once for each iterator() call, when a TransformingIterator is constructed.
             */
            public final Iterator<T> iterator = TransformingSequence.access$getSource$p(TransformingSequence.this).iterator();

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                // Exceptions from transformer, or from the source's next when it is exhausted,
                // reach the caller; hasNext never calls transformer.
                return (R) TransformingSequence.access$getTransformer$p(TransformingSequence.this).invoke(iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
