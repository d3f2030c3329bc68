/*
 * Adapts a FlowCollector into a suspend function, so calling it emits the given value to that
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * suspend-блок, который просто вызывает collector.emit(value).
 */
class EmitRefBlock<T>(
    private val collector: FlowCollector<T>
) : suspend (T) -> Unit {
    override suspend fun invoke(value: T) {
        collector.emit(value)
    }
}
