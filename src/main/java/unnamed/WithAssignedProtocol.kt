/*
 * Reducer that stores the given detailed assigned protocol in the state; ProtocolCollector applies
 * it through setState after each refetch.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed

class WithAssignedProtocol(
    private val detailed: AssignedProtocolDetailed
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            assignedProtocolDetailed = detailed
        )
    }
}
