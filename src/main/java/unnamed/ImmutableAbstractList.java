/*
 * Abstract read-only List base whose companion holds a shared check for start and end indices of a
 * range.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ImmutableAbstractList<T> extends AbstractReadOnlyCollection<T> implements List<T>, MappedMarker {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks a half-open range against size. An end out of bounds throws
         * IndexOutOfBoundsException first, and only an in-bounds but reversed range throws
         * IllegalArgumentException. For size 5, (2,6) gives the first, (4,2) the second, and (3,3)
         * passes as an empty range.
         */
        public final void checkRangeBounds(int startIndex, int endIndex, int size) {
            if (startIndex < 0 || endIndex > size) {
                throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
            } else if (startIndex > endIndex) {
                throw new IllegalArgumentException("startIndex: " + startIndex + " > endIndex: " + endIndex);
            }
        }
    }
}
