package unnamed

import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Отслеживает изменения состояния подключения
 * и передаёт полученный поток в ViewModel.
 */
class ConnectionStateCollector(
    private val viewModel: SentenceStructureStagesViewModel
) {
    /**
     * The connection states from observeConnectionState go into the state through
     * SetSubstateFunction.
     */
    suspend fun run() {
        viewModel.observeConnectionState.flow().conflate().distinctUntilChanged()
            .also { viewModel.collectToState(it, SetSubstateFunction) }
    }
}
