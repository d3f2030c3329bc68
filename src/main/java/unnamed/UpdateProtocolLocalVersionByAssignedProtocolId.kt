package unnamed

import kotlinx.coroutines.withContext

/**
 * Stores a new local version for the protocol behind an assigned protocol, so that the screens
 * observing that version reload the protocol.
 */
class UpdateProtocolLocalVersionByAssignedProtocolId(
    private val protocolRepository: ProtocolRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(assignedProtocolId: Long, localVersion: String) = withContext(dispatcherProvider.io) {
        protocolRepository.updateProtocolLocalVersionByAssignedProtocolId(assignedProtocolId, localVersion)
    }
}
