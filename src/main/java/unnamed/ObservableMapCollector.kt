/*
 * Adapts a Boolean collector to accept Int counts, emitting whether each count exceeds zero.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ObservableMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        collector.emit(value = value > 0)
    }
}
