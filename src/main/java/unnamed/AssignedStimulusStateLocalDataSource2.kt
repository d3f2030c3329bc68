/*
 * Upserts assigned session stimulus states: each state is looked up by its stimulus and session
 * uuids, the new values are copied onto the stored row and the result goes to the dao's
 * insertOrUpdate. Fields outside the merge's copy list come from the stored row. saveAll does one
 * lookup and one write per item, in list order, and drops the returned Longs.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState

class AssignedStimulusStateLocalDataSource2(val dao: AssignedStimulusStateDao) {

    suspend fun saveAll(stimulusStatesList: List<AssignedSimpleSessionStimulusState>) {
        stimulusStatesList.forEach { saveState(it) }
    }

    suspend fun saveState(stimulusState: AssignedSimpleSessionStimulusState): Long {
        val existing = dao.fetchStateBySessionAndStimulus(
            stimulusState.stimulusUuid,
            stimulusState.assignedSessionUuid
        )
        // With no stored row, existing ?: stimulusState merges the new state with itself, so it is
        // written unchanged.
        val finalState = mergeStimulusState(existing ?: stimulusState, stimulusState)
        // Returns the Long from insertOrUpdate.
        return dao.insertOrUpdate(finalState)
    }

    // Keeps the id of the stored state and takes every other field from the new one.
    fun mergeStimulusState(
        oldState: AssignedSimpleSessionStimulusState,
        newState: AssignedSimpleSessionStimulusState
    ): AssignedSimpleSessionStimulusState {
        return oldState.copy(
            protocolId = newState.protocolId,
            stageId = newState.stageId,
            stimulusUuid = newState.stimulusUuid,
            stimulusGlobalUuid = newState.stimulusGlobalUuid,
            assignedStageId = newState.assignedStageId,
            assignedSessionUuid = newState.assignedSessionUuid,
            isNew = newState.isNew,
            createdAt = newState.createdAt
        )
    }

    suspend fun loadBySessionUuid(sessionUuid: String): List<AssignedSimpleSessionStimulusState> {
        return dao.fetchStatesBySessionId(sessionUuid)
    }
}
