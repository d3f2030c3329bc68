/*
 * Saves stimulus states by looking up a stored row by phase, field index, stimulus uuid and
 * day-session uuid, merging the incoming values onto it, and writing the result through the dao.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState

class AssignedDTTDaySessionStimulusStateLocalDataSource(private val dao: AssignedDttDaySessionStimulusStateDao) {

    /**
     * Ids and isMastered always come from the incoming entity; field index, answers and counts
     * fall back to the stored value when the incoming one is null, so null never clears them.
     * Fields not listed here keep the stored row's values.
     */
    private fun merge(
        localEntity: AssignedDTTDaySessionStimulusState,
        otherEntity: AssignedDTTDaySessionStimulusState
    ): AssignedDTTDaySessionStimulusState {
        return localEntity.copy(
            protocolId = otherEntity.protocolId,
            stageId = otherEntity.stageId,
            phaseId = otherEntity.phaseId,
            stimulusUuid = otherEntity.stimulusUuid,
            stimulusGlobalUuid = otherEntity.stimulusGlobalUuid,
            assignedDaySessionUuid = otherEntity.assignedDaySessionUuid,
            fieldIndex = otherEntity.fieldIndex ?: localEntity.fieldIndex,
            answers = otherEntity.answers ?: localEntity.answers,
            totalCount = otherEntity.totalCount ?: localEntity.totalCount,
            himselfCount = otherEntity.himselfCount ?: localEntity.himselfCount,
            isMastered = otherEntity.isMastered
        )
    }

    suspend fun save(entity: AssignedDTTDaySessionStimulusState): Long {
        val foundEntity =
            dao.findState(entity.phaseId, entity.fieldIndex, entity.stimulusUuid, entity.assignedDaySessionUuid)

        // With no stored row, the entity is merged with itself and written as is.
        return dao.insertOrUpdate(merge(foundEntity ?: entity, entity))
    }

    suspend fun save(entities: Array<AssignedDTTDaySessionStimulusState>) {
        // Each save does its own lookup, so a later duplicate in the array is merged over the
        // earlier one.
        entities.forEach { save(it) }
    }
}
