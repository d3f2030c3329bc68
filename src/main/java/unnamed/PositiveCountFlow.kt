/*
 * Wraps an Int flow so collectors receive true for each positive value and false otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountFlow(private val observable: Flow<Int>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        observable.collect(ObservableMapCollector(collector))
    }
}
