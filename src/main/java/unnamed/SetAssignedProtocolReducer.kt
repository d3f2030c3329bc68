/*
 * Replaces assignedProtocol with the given value; passing null clears it, and all other fields are
 * copied unchanged.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed

internal object SetAssignedProtocolReducer : (StageViewState2, AssignedProtocolDetailed?) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2, argument: AssignedProtocolDetailed?) =
        state.copy(
            assignedProtocol = argument,
        )
}
