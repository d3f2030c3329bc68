package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed

/**
 * Null is stored as given, clearing any previously assigned protocol.
 */
internal object SetAssignedProtocolReducer : (StageViewState, AssignedProtocolDetailed?) -> StageViewState {
    override operator fun invoke(state: StageViewState, argument: AssignedProtocolDetailed?) =
        state.copy(
            assignedProtocol = argument,
        )
}
