package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Observes the local version of the protocol behind an assigned protocol. The version is renewed
 * whenever data of the protocol is saved on this device, so each new value asks the screens to
 * reload it.
 */
class ObserveProtocolLocalVersionByAssignedProtocol(
    private val protocolRepository: ProtocolRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseFlowInteractor<ObserveProtocolLocalVersionByAssignedProtocol.Params, String?>() {

    data class Params(val assignedProtocolId: Long)

    override fun scope(): CoroutineContext = dispatcherProvider.io

    override fun buildFlow(params: Params): Flow<String?> =
        protocolRepository.observeProtocolLocalVersionByAssignedProtocol(params.assignedProtocolId)
}
