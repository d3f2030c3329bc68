/*
 * Checks whether the version of a locally assigned protocol still equals the server's current
 * version. doWork first requires a valid password token, then loads the assigned protocol by id to
 * get its sid, and passes that sid with the caller's version to the repository. A successful
 * result yields the server's boolean, and an error result is rethrown as its exception.
 */
package unnamed

import online.solvomex.data.protocol.api.model.IsProtocolVersionEqualResponse

/**
 * Interactor that gets the information about whether the protocol version you work with is still
 * same as the current protocol version on the server.
 */
class GetIsProtocolNotChangedOnServer(
    private val getAssignedProtocolById: GetAssignedProtocolById,
    private val auth: AuthManager,
    private val protocolRepository: ProtocolRepository2
) : SuspendInteractor<GetIsProtocolNotChangedOnServer.Params, Boolean>() {

    override suspend fun doWork(params: Params): Boolean {
        // Throws IllegalStateException when no valid password token is available, so no lookup or
        // request happens.
        checkNotNull(getPasswordToken())

        // Throws IllegalArgumentException if no assigned protocol is found for the given id.
        val protocol = requireNotNull(
            getAssignedProtocolById.getProtocol(
                GetAssignedProtocolById.GetAssignedProtocolParams(
                    params.assignedProtocolId
                )
            )
        )

        return getIsProtocolNotChangedOnServer(protocol.sid, params.currentProtocolVersion)
    }

    private suspend fun getIsProtocolNotChangedOnServer(
        sid: Long,
        currentProtocolVersion: Long
    ): Boolean {
        val result: Result2<IsProtocolVersionEqualResponse> =
            protocolRepository.getIntervalProtocolVersionEqual(sid, currentProtocolVersion)
        return when (result) {
            is Result2.Success -> result.value.data.result
            is Result2.Error -> throw result.exception
        }
    }

    private fun getPasswordToken() = auth.getValidPasswordToken()

    data class Params(val assignedProtocolId: Long, val currentProtocolVersion: Long)
}
