/*
 * Reducer that replaces the stored assigned protocol details with the given object. The protocol
 * collection coroutine builds one of these for each reloaded version.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed

class ReplaceProtocolDetailed(
    /**
     * New [AssignedProtocolDetailed] to store
     */
    private val protocolDetailed: AssignedProtocolDetailed
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(assignedProtocolDetailed = protocolDetailed)
    }
}
