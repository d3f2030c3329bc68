/*
 * Turns the repository's stream for one assigned protocol into screen models. filterNotNull drops
 * null emissions, each remaining AssignedProtocolDetail is mapped, and the work runs in the io
 * context that scope returns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import kotlin.coroutines.CoroutineContext

/** Observes one assigned protocol with its protocol, stages and sessions, as the screens show it. */
class ProtocolSessionUseCase(
    private val protocolRepository: ProtocolRepository,
    private val assignedProtocolMapper: Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>,
    private val dispatcherProvider: DispatcherProvider,
) : BaseFlowInteractor<ProtocolSessionUseCase.Params, AssignedProtocolDetailed>() {

    data class Params(val assignedProtocolId: Long)

    override fun scope(): CoroutineContext = dispatcherProvider.io

    /**
     * Nothing is emitted while the repository has no row for the id.
     */
    override fun buildFlow(params: Params): Flow<AssignedProtocolDetailed> =
        protocolRepository.observeAssignedProtocol(params.assignedProtocolId).filterNotNull().map(assignedProtocolMapper::map)
}
