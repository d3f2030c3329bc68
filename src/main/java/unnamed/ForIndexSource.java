/*
 * A Kotlin sequence that can also yield a sub-sequence for an integer index.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface ForIndexSource<T> extends Sequence<T> {
    Sequence<T> forIndex(int i);
}
