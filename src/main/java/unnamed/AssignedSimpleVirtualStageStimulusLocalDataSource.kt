/*
 * Saves assigned simple virtual stage stimuli one at a time. It finds the stored row by the pair
 * of virtual stage uuid and stimulus uuid rather than by id, then merges and upserts it. Lookup
 * goes through loadByProtocolId, which passes its protocol id and date straight to findByStageId.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus

class AssignedSimpleVirtualStageStimulusLocalDataSource(
    private val dao: AssignedSimpleVirtualStageStimulusDao,
) {
    suspend fun loadByProtocolId(protocolId: Long, date: LocalDate): List<AssignedSimpleVirtualStageStimulus> {
        return dao.findByStageId(protocolId, date)
    }

    // Keeps the stored id and takes the remaining fields from the incoming item.
    private fun merge(
        current: AssignedSimpleVirtualStageStimulus,
        server: AssignedSimpleVirtualStageStimulus
    ): AssignedSimpleVirtualStageStimulus {
        return current.copy(
            protocolId = server.protocolId,
            assignedVirtualStageUuid = server.assignedVirtualStageUuid,
            stimulusUuid = server.stimulusUuid
        )
    }

    suspend fun save(assignedSimpleVirtualStageStimuli: List<AssignedSimpleVirtualStageStimulus>) {
        // Items are handled in list order, and each one gets its own lookup and write. The ids
        // returned by the single-item save are discarded.
        assignedSimpleVirtualStageStimuli.forEach { save(it) }
    }

    /**
     * Returns whatever the DAO's insertOrUpdate returns for the merged row.
     */
    suspend fun save(assignedSimpleVirtualStageStimulus: AssignedSimpleVirtualStageStimulus): Long {
        val current = dao.findByKeyAndName(
            assignedSimpleVirtualStageStimulus.assignedVirtualStageUuid,
            assignedSimpleVirtualStageStimulus.stimulusUuid,
        )
        // With no stored match, the item is merged with itself, so its own id and fields are
        // written unchanged.
        val updatedAssignedSimpleVirtualStageStimulus =
            merge(current ?: assignedSimpleVirtualStageStimulus, assignedSimpleVirtualStageStimulus)
        return dao.insertOrUpdate(updatedAssignedSimpleVirtualStageStimulus)
    }
}
