/*
 * Declares a single emit call that takes a value plus a Kotlin continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Emitter<T> {

    Object emit(T value, Continuation<? super Unit> continuation);
}
