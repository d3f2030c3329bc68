/*
 * Reads assigned DTT session stimulus states and upserts them, merging each incoming state onto
 * the one already stored. save looks up the stored row by phase, field index, stimulus and
 * session, then mergeWithCurrent keeps that row's unlisted fields and takes the incoming values.
 * saveAll calls save once per item, in list order.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState

class AssignedDttStimulusStateLocalDataSource(
    private val dao: BaseDao
) {
    suspend fun findByAssignedSessionUuid(uuid: String): List<AssignedDTTSessionStimulusState> =
        dao.getStatesForSession(uuid)

    /**
     * Returns a copy of a with b's values in the listed fields. fieldIndex falls back to a's when
     * b's is null, e.g. a.fieldIndex 3 and b.fieldIndex null give 3.
     */
    fun mergeWithCurrent(
        a: AssignedDTTSessionStimulusState,
        b: AssignedDTTSessionStimulusState
    ): AssignedDTTSessionStimulusState {
        return a.copy(
            protocolId = b.protocolId,
            stageId = b.stageId,
            phaseId = b.phaseId,
            stimulusUuid = b.stimulusUuid,
            stimulusGlobalUuid = b.stimulusGlobalUuid,
            assignedStageId = b.assignedStageId,
            assignedSessionUuid = b.assignedSessionUuid,
            fieldIndex = b.fieldIndex ?: a.fieldIndex,
            isNew = b.isNew,
            moveBack = b.moveBack,
            moveForward = b.moveForward,
        )
    }

    /**
     * Saves each item.
     */
    suspend fun saveAll(items: List<AssignedDTTSessionStimulusState>) {
        items.forEach { save(it) }
    }

    /**
     * Saves the item, merged with the stored one if there is one.
     */
    suspend fun save(item: AssignedDTTSessionStimulusState): Long {
        // With no stored match the item is merged with itself, so it is written unchanged.
        val current = dao.findState(item.phaseId, item.fieldIndex, item.stimulusUuid, item.assignedSessionUuid) ?: item

        val finalItem = mergeWithCurrent(current, item)

        return dao.insertOrUpdate(finalItem)
    }
}
