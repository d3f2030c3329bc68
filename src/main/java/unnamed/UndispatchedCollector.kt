/*
 * Routes every emitted value through e02.b, together with the stored context and an EmitRefBlock
 * over the wrapped collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Позволяет собирать поток без лишнего диспатчинга, сохраняя контекст.
 */
class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Computed once at construction from the context and reused for every emit.
     */
    private val contextValue: Any? = x12.b(context)

    private val collectBlock: suspend (T) -> Unit = EmitRefBlock(collector)

    override suspend fun emit(value: T) {
        e02.b(context, contextValue, collectBlock, value)
    }
}
