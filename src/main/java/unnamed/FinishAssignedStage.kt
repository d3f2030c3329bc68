/*
 * Finishes one assigned stage by id: it loads the assigned stage, deletes that record and the
 * stage under its protocol, then looks for a stage at the next index of the same protocol. If none
 * exists, the protocol counts as finished and the repository updates the assigned protocol's
 * checklists. Every repository read goes through a mapper from data entity to domain model, and
 * null stays null.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedProtocol
import online.solvomex.data.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.Protocol
import online.solvomex.data.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.AssignedProtocol as AssignedProtocolModel
import online.solvomex.domain.common.protocol.model.AssignedStage as AssignedStageModel
import online.solvomex.domain.common.protocol.model.Protocol as ProtocolModel
import online.solvomex.domain.common.protocol.model.Stage as StageModel

class FinishAssignedStage(
    private val protocolRepository: ProtocolRepository2,
    private val assignedStageEntityToAssignedStageModelMapper: Mapper<AssignedStage, AssignedStageModel>,
    private val assignedProtocolEntityToAssignedProtocolModelMapper: Mapper<AssignedProtocol, AssignedProtocolModel>,
    private val protocolEntityToProtocolModelMapper: Mapper<Protocol, ProtocolModel>,
    private val stageEntityToStageModelMapper: Mapper<Stage, StageModel>
) : SuspendInteractor<FinishAssignedStage.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        finishAssignedStage(
            params.assignedStageId
        )
    }

    private suspend fun finishAssignedStage(assignedStageId: Long) {
        // checkNotNull throws IllegalStateException for an unknown id, so nothing is deleted in
        // that case.
        val assignedStage = checkNotNull(getAssignedStage(assignedStageId))
        // The stage's ids and index are already held in the model, so deleting the records first
        // does not lose them.
        protocolRepository.deleteAssignedStage(assignedStage.id)

        //Prepare for next or end protocol if there are no more stages
        protocolRepository.deleteStages(assignedStage.protocolId, longArrayOf(assignedStage.stageId))

        // A missing assigned protocol or protocol returns quietly after the deletions, leaving the
        // checklists unchanged.
        val assignedProtocol = getAssignedProtocol(assignedStage.assignedProtocolId) ?: return
        val protocol = getProtocol(assignedProtocol.protocolId) ?: return
        // Finishing the stage at index 2 looks up index 3; only that single index is checked.
        val nextStage = getStageByProtocolAndIndex(protocol.id, assignedStage.index + 1)
        if (nextStage == null) {
            //protocol has finished
            protocolRepository.updateProtocolChecklists(assignedProtocol.id)
        }
    }


    /**
     * The assigned protocol id is passed to getProtocolById, and its result is mapped as an
     * assigned protocol.
     */
    private suspend fun getAssignedProtocol(assignedProtocolId: Long): AssignedProtocolModel? {
        val assignedProtocol = protocolRepository.getProtocolById(assignedProtocolId)
        return assignedProtocol?.let { assignedProtocolEntityToAssignedProtocolModelMapper.map(assignedProtocol) }
    }

    /**
     * The mapper runs only when the repository returns an entity, and the same holds for the other
     * getters.
     */
    private suspend fun getAssignedStage(assignedStageId: Long): AssignedStageModel? {
        val assignedStage = protocolRepository.getAssignedStage(assignedStageId)
        return assignedStage?.let { assignedStageEntityToAssignedStageModelMapper.map(assignedStage) }
    }

    private suspend fun getProtocol(protocolId: Long): ProtocolModel? {
        val protocol = protocolRepository.getStoredProtocol(protocolId)
        return protocol?.let { protocolEntityToProtocolModelMapper.map(protocol) }

    }

    private suspend fun getStageByProtocolAndIndex(
        protocolId: Long,
        index: Long
    ): StageModel? {
        val stage = protocolRepository.getStageByProtocolAndIndex(protocolId, index)
        return stage?.let { stageEntityToStageModelMapper.map(stage) }
    }

    data class Params(
        val assignedStageId: Long,
    )
}
