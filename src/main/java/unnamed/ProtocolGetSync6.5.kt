package unnamed

import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import online.solvomex.domain.common.protocol.model.Stage

class ProtocolGetSync(
    stageRepository: StageRepository,
    private val assignedProtocolStore: AssignedProtocolStore,
    private val deleteAllAnswersByProtocolExceptSIds: DeleteAllAnswersByProtocolExceptSIds,
    private val getAssignedProtocolBySId: GetAssignedProtocolBySId,
    private val updateProtocolLocalVersionByAssignedProtocolSId: UpdateProtocolLocalVersionByAssignedProtocolSId,
    private val log: AppLogger,
) : ProtocolSyncOperation() {
    private val saveStages = SaveStages(
        stageRepository = stageRepository
    )

    override suspend fun applyParams(params: ProtocolSyncOperation.Params) {
        val assignedProtocolSId = params.assignedProtocolSId

        // If the protocol has been removed or completed, we remove all data.
        if (params.isRemovedRemotely || params.isCompletedRemotely) {
            // Unlike the deletion after a failed sync, an error here is not caught and reaches the
            // caller.
            deleteAssignedProtocolData(assignedProtocolSId = params.assignedProtocolSId)
            return
        }

        try {
            // A null response returns at once, so there is no refresh, no version update and no
            // deletion.
            val response = fetchProtocol(id = assignedProtocolSId) ?: return
            refreshAssignedProtocol(response.data)

            // A fresh local version marks the protocol as changed.
            updateProtocolLocalVersionByAssignedProtocolSId(
                UpdateProtocolLocalVersionByAssignedProtocolSId.Params(
                    assignedProtocolSId = assignedProtocolSId,
                    version = UUID.randomUUID().toString(),
                )
            )
            // Returning here keeps a successful sync from reaching the deletion below.
            return
        } catch (e: Throwable) {
            // Cancellation is rethrown; any other failure in fetching, refreshing or the version
            // update is logged, then falls through to deletion.
            if (e is CancellationException) throw e
            log.error("Unable to sync protocol ${params.assignedProtocolSId}", e)
        }

        // If syncing fails, we remove all associated data.
        try {
            deleteAssignedProtocolData(assignedProtocolSId = params.assignedProtocolSId)
        } catch (e: Throwable) {
            // A failed deletion is only logged, so this path ends without throwing unless cancelled.
            if (e is CancellationException) throw e
            log.error("Unable to remove protocol ${params.assignedProtocolSId}", e)
        }
    }

    suspend fun updateStages(stages: Array<Stage>) {
        saveStages(params = SaveStages.Params(stages = stages.asList()))
    }

    suspend fun deleteAssignedProtocolData(assignedProtocolSId: Long) {
        val protocol = getAssignedProtocolBySId(
            GetAssignedProtocolBySId.Params(assignedProtocolSId)
        )
        // An unknown assigned protocol has nothing to delete.
        if (protocol != null) {
            deleteProtocolsData(longArrayOf(protocol.protocolId))
        }
    }
}
