/*
 * Finds the assigned stage for a stage id and, if none exists, creates and saves one, then returns
 * it as a domain model. Injected mappers convert between repository entities and domain models,
 * and each private helper returns null when the repository returns null. Creation first checks
 * that the assigned protocol exists and does not have status 4, then that the stage exists. A new
 * record gets status 1 and the stage's index, and it is read back after saving.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedStage as AssignedStageEntity
import online.solvomex.data.protocol.model.Stage as StageEntity
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.isActive

class GetCurrentAssignedStage(
    private val protocolRepository: ProtocolRepository,
    private val assignedProtocolEntityToAssignedProtocolModelMapper: Mapper<AssignedProtocolEntity, AssignedProtocol>,
    private val assignedStageEntityToAssignedStageModelMapper: Mapper<AssignedStageEntity, AssignedStage>,
    private val assignedStageModelToAssignedStageEntityMapper: Mapper<AssignedStage, AssignedStageEntity>,
    private val stageEntityToStageModelMapper: Mapper<StageEntity, Stage>
) : SuspendInteractor<GetCurrentAssignedStage.Params, AssignedStage?>() {

    data class Params(val assignedProtocolId: Long, val stageId: Long)

    // Creates the assigned stage when it is missing; an existing inactive one yields null.
    override suspend fun doWork(params: Params): AssignedStage? {
        /**
         * Destructuring follows the Params declaration order, so the protocol id comes first and
         * the stage id second.
         */
        val (assignedProtocolId, stageId) = params
        val assignedStage = getAssignedStageByStage(stageId)
        return if (assignedStage == null) {
            createAssignedStage(assignedProtocolId, stageId)
            // The result is a fresh lookup after saving, so it can still be null if that lookup
            // finds nothing.
            getAssignedStageByStage(stageId)
        } else {
            if (assignedStage.isActive())
                assignedStage
            else null
        }
    }

    private suspend fun createAssignedStage(assignedProtocolId: Long, stageId: Long) {
        // A missing protocol throws instead of returning null, and doWork passes the exception on
        // to its caller.
        val assignedProtocol = getAssignedProtocol(assignedProtocolId)
            ?: throw IllegalArgumentException("Assigned protocol with id $assignedProtocolId does not exist")
        // Status 4 marks a protocol that is no longer active
        if (assignedProtocol.statusId == 4L)
            throw IllegalStateException("Unable to assigned stage to no-active protocol")
        // checkNotNull throws IllegalStateException for an unknown stage id; this runs after the
        // protocol checks, so protocol errors are reported first.
        val stage = checkNotNull(getStage(stageId))
        // The protocol id comes from the assigned protocol, while the stage id and index come from
        // the looked-up stage.
        val assignedStage = AssignedStage(
            protocolId = assignedProtocol.protocolId,
            assignedProtocolId = assignedProtocol.id,
            stageId = stage.id,
            statusId = 1L,
            index = stage.index
        )
        saveAssignedStage(assignedStage)
    }

    /**
     * Only the nested assignedProtocol field of the repository result is mapped.
     */
    private suspend fun getAssignedProtocol(id: Long) =
        protocolRepository.getAssignedProtocolById(id)?.let { assignedProtocolEntityToAssignedProtocolModelMapper.map(it.assignedProtocol) }

    /**
     * The stage id is passed to getAssignedStagesByProtocol, and its single result is mapped.
     */
    private suspend fun getAssignedStageByStage(id: Long) =
        protocolRepository.getAssignedStagesByProtocol(id)?.let { assignedStageEntityToAssignedStageModelMapper.map(it) }

    private suspend fun getStage(id: Long) =
        protocolRepository.getStage(id)?.let { stageEntityToStageModelMapper.map(it) }

    private suspend fun saveAssignedStage(assignedStage: AssignedStage) {
        // The one entity is wrapped in a one-element array for the batch save.
        protocolRepository.saveAssignedStages(arrayOf(assignedStageModelToAssignedStageEntityMapper.map(assignedStage)))
    }
}
