package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed

/**
 * Observes an assigned protocol with its stages, day sessions and sessions as the database holds
 * it; null while there is no such assigned protocol.
 */
class ObserveAssignedProtocol(
    private val protocolRepository: ProtocolRepository,
    private val assignedProtocolMapper: Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>,
    private val dispatcherProvider: DispatcherProvider,
) : BaseFlowInteractor<ObserveAssignedProtocol.Params, AssignedProtocolDetailed?>() {

    data class Params(val protocolId: Long)

    override fun scope(): CoroutineContext = dispatcherProvider.io

    override fun buildFlow(params: Params): Flow<AssignedProtocolDetailed?> =
        protocolRepository.observeAssignedProtocol(params.protocolId).map { assignedProtocol ->
            assignedProtocol?.let(assignedProtocolMapper::map)
        }
}
