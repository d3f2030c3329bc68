/*
 * Upserts assigned virtual stages through the session DAO. save looks for a stored stage first by
 * uuid, then by stage id plus day-session uuid, copies the incoming values onto whatever it found
 * and writes the merged row, so saving again replaces the stage rather than adding a second row.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage

class AssignedSimpleVirtualStageLocalDataSource(
    private val dao: VcdSessionDao
) {
    // Keeps the stored id, everything else comes from the new stage.
    fun mergeStage(old: AssignedSimpleVirtualStage, new: AssignedSimpleVirtualStage) = old.copy(
        uuid = new.uuid,
        protocolId = new.protocolId,
        assignedDaySessionUuid = new.assignedDaySessionUuid,
        assignedStageId = new.assignedStageId,
        checklistId = new.checklistId,
        createdAt = new.createdAt
    )

    suspend fun findStage(assignedStageId: Long, assignedDaySessionUuid: String): AssignedSimpleVirtualStage? {
        return dao.findBySessionAndStage(
            assignedStageId,
            assignedDaySessionUuid
        )
    }

    /**
     * Saves the stages one by one in list order and discards the returned row ids.
     */
    suspend fun save(stages: List<AssignedSimpleVirtualStage>) = stages.forEach { save(it) }

    suspend fun save(stage: AssignedSimpleVirtualStage): Long {
        val oldStage = dao.findByUuid(stage.uuid) ?: dao.findBySessionAndStage(
            stage.assignedStageId,
            stage.assignedDaySessionUuid
        )

        // When nothing matches, the stage is merged onto itself and is written as given.
        val mergedStage = mergeStage(oldStage ?: stage, stage)
        return dao.insertOrUpdate(mergedStage)
    }
}
