package unnamed

import kotlinx.coroutines.flow.first

/**
 * Reads the current state of a [BaseViewModel2] from its state flow.
 */
class BaseViewModelStateCollector(private val viewModel: BaseViewModel2<*>) {

    /**
     * Suspends until the state flow emits, then returns the first value.
     */
    suspend fun collect() = viewModel.stateFlow().first()
}
