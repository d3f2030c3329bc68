/*
 * Ignores each emitted string itself; on every emission it refetches the detailed assigned
 * protocol by the view model's id and sets it into state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ProtocolCollector(
    private val viewModel: PhaseViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The !! throws if the lookup returns null.
        val assignedProtocolDetailed = viewModel.getAssignedProtocolDetailedById(viewModel.assignedProtocolId)!!
        viewModel.setState(
            reducer = WithAssignedProtocol(
                detailed = assignedProtocolDetailed
            )
        )
    }
}
