/*
 * Stores assigned sentence structure stimulus states through the day DAO, with each save merged
 * into the row already stored for the same stimulus uuid.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState as DataAssignedSentenceStructureStimulusState

class AssignedSentenceStructureStimulusStateLocalDataSource(private val dao: DayDao) {

    /**
     * Each entity gets its own lookup and write, and an empty list writes nothing.
     */
    suspend fun saveAll(entities: List<DataAssignedSentenceStructureStimulusState>) {
        entities.forEach { saveState(it) }
    }

    // Keeps the id of the stored state (if any) and takes all other fields from the given one
    suspend fun saveState(entity: DataAssignedSentenceStructureStimulusState): Long =
        dao.insertOrUpdate((dao.getByStimulusUuid(entity.stimulusUuid) ?: entity) withStimulusState entity)

    /**
     * Fields not named in the copy keep the receiver's values. When no stored row exists, the
     * receiver is the argument itself, so the result equals it.
     */
    infix fun DataAssignedSentenceStructureStimulusState.withStimulusState(it: DataAssignedSentenceStructureStimulusState) =
        copy(
            protocolId = it.protocolId,
            stageId = it.stageId,
            stimulusUuid = it.stimulusUuid,
            stimulusGlobalUuid = it.stimulusGlobalUuid,
            assignedStageId = it.assignedStageId,
            isMastered = it.isMastered,
            createdAt = it.createdAt
        )

}
