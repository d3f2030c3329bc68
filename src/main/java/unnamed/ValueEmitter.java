/*
 * Receives values one at a time; emit takes a continuation, the way a suspending call does.
 */
package unnamed;

import kotlin.Unit;

public interface ValueEmitter<T> {
    Object emit(T value, Continuation<? super Unit> c);
}
