/*
 * Returns the assigned stage for a stage id when it is active, returns null when it exists but is
 * inactive, and creates it when it is missing. doWork drives this flow. On the create path it
 * loads the assigned protocol and the stage, refuses a protocol with status 4, builds an assigned
 * stage with status 1, saves it and reads it back. Every repository read goes through its
 * entity-to-model mapper, and the one write goes through the model-to-entity mapper.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedStage as AssignedStageEntity
import online.solvomex.data.protocol.model.Stage as StageEntity
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.isActive

/**
 * Use Case get's current active assigned stage
 * or create it when not exists
 */
class GetCurrentAssignedStage(
    private val protocolRepository: ProtocolRepository2,
    private val assignedProtocolEntityToAssignedProtocolModelMapper: Mapper<AssignedProtocolEntity, AssignedProtocol>,
    private val assignedStageEntityToAssignedStageModelMapper: Mapper<AssignedStageEntity, AssignedStage>,
    private val assignedStageModelToAssignedStageEntityMapper: Mapper<AssignedStage, AssignedStageEntity>,
    private val stageEntityToStageModelMapper: Mapper<StageEntity, Stage>
) : SuspendInteractor<GetCurrentAssignedStage.Params, AssignedStage?>() {

    override suspend fun doWork(params: Params): AssignedStage? {
        val assignedStage = getAssignedStageByStage(params.stageId)
        return when {
            // This is checked before the plain non-null case, so an active stage is returned as
            // is.
            assignedStage != null && assignedStage.isActive -> assignedStage
            // An existing but inactive stage yields null and is never recreated.
            assignedStage != null -> null
            else -> {
                createAssignedStage(params.assignedProtocolId, params.stageId)
                // The stage is read back after saving so the result is the stored record, which is
                // null if the lookup still finds nothing.
                getAssignedStageByStage(params.stageId)
            }
        }
    }

    private suspend fun createAssignedStage(assignedProtocolId: Long, stageId: Long) {
        // requireNotNull throws IllegalArgumentException for an unknown assigned protocol id. The
        // stage lookup below uses checkNotNull and throws IllegalStateException instead.
        val assignedProtocol = requireNotNull(getAssignedProtocol(assignedProtocolId))
        // status 4: the protocol is no longer active
        if (assignedProtocol.statusId == 4L) {
            throw IllegalStateException("Unable to assigned stage to no-active protocol")
        }
        val stage = checkNotNull(getStage(stageId))

        // The protocol id comes from the assigned protocol and the index comes from the stage, so
        // both must load before the stage is built.
        val newAssignedStage = AssignedStage(
            protocolId = assignedProtocol.protocolId,
            assignedProtocolId = assignedProtocol.id,
            stageId = stage.id,
            statusId = 1L,
            index = stage.index
        )
        saveAssignedStage(newAssignedStage)
    }

    private suspend fun getAssignedProtocol(assignedProtocolId: Long): AssignedProtocol? {
        return protocolRepository
            .getAssignedProtocolById(assignedProtocolId)
            ?.let(assignedProtocolEntityToAssignedProtocolModelMapper::map)
    }

    private suspend fun getAssignedStageByStage(stageId: Long): AssignedStage? {
        return protocolRepository
            .getAssignedStageByStage(stageId)
            ?.let(assignedStageEntityToAssignedStageModelMapper::map)
    }

    private suspend fun getStage(stageId: Long): Stage? {
        return protocolRepository.getStageById(stageId)?.let(stageEntityToStageModelMapper::map)
    }

    private suspend fun saveAssignedStage(stage: AssignedStage) {
        protocolRepository.saveAssignedStageEntity(assignedStageModelToAssignedStageEntityMapper.map(stage))
    }

    data class Params(
        val assignedProtocolId: Long,
        val stageId: Long
    )
}
