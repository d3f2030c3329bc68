/*
 * Builders that turn a suspending block into a Flow: flow wraps it in a BlockFlow, while
 * callbackFlow wraps it in a CallbackFlow whose block receives an Emitter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FlowBuildersKt2 {
    public static final <T> Flow<T> flow(BinaryFunction<? super xy1<? super T>, ? super Continuation<? super Unit>, ? extends Object> binaryFunction) {
        return new BlockFlow<>(binaryFunction, null, 0, 6, null);
    }

    public static final <T> Flow<T> callbackFlow(BinaryFunction<? super Emitter<? super T>, ? super Continuation<? super Unit>, ? extends Object> binaryFunction) {
        return new CallbackFlow<>(binaryFunction);
    }
}
