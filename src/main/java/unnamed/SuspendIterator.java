/*
 * Iterator whose hasNext takes a continuation and may suspend before next returns the element.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendIterator<E> {
    Object hasNext(Continuation<? super Boolean> continuation);

    E next();
}
