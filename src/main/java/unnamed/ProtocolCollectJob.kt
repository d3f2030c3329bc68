package unnamed

import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Reloads the assigned protocol and puts it into the view state
 * every time the observed flow emits.
 */
class ProtocolCollectJob(
    private val viewModel: PhaseViewModel
) {
    /**
     * Suspends until the flow completes; each value reaching the collector reloads the protocol.
     */
    suspend operator fun invoke() {
        viewModel.observeProtocolLocalVersionByAssignedProtocol
            .flow()
            .filterNotNull()
            .conflate()
            .distinctUntilChanged()
            .collect(
                collector = ProtocolCollector(
                    viewModel = viewModel
                )
            )
    }
}
