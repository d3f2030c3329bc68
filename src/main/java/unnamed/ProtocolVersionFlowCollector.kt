/*
 * Reacts to each emitted protocol version by loading the detailed protocol into the runtime, then
 * resetting state and clearing session, answers and stimulus states.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * При смене версии протокола загружает детализированный протокол
 * и сбрасывает состояние runtime.
 */
class ProtocolVersionFlowCollector(
    private val viewModel: StagesViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Loading takes protocolDetailedSource and assignedProtocolId, not the emitted version
        // string.
        viewModel.runtime.setAssignedProtocol(loadAssignedProtocolDetailed(viewModel.protocolDetailedSource, viewModel.assignedProtocolId))
        viewModel.runtime.resetState()
        viewModel.runtime.startSession(null)
        viewModel.runtime.setSessionStates(null)
        viewModel.runtime.setAnswers(emptyList())
        viewModel.runtime.setStimulusStates(emptyList())
    }
}
