/*
 * Merges fetched stimulus states into stored rows, matched by stimulus and assigned session, then
 * writes them; it also reads back all the states for a session.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState

class AssignedStimulusStateLocalDataSource(private val dao: AssignedWithoutDiscriminationSessionStimulusStateDao) {

    suspend fun saveAll(stimulusStates: List<AssignedWithoutDiscriminationSessionStimulusState>) {
        // Each state is merged and written in turn, and the Long results are dropped.
        stimulusStates.forEach { saveState(it) }
    }

    suspend fun saveState(stimulusState: AssignedWithoutDiscriminationSessionStimulusState): Long {
        // The match key is stimulusUuid plus assignedSessionUuid, passed in that order.
        val localStimulusState = dao.findByProtocolAndStimulus(
            stimulusState.stimulusUuid,
            stimulusState.assignedSessionUuid
        )
        val mergedStimulusState = mergeStimulusState(localStimulusState ?: stimulusState, stimulusState)
        return dao.insertOrUpdate(mergedStimulusState)
    }

    /**
     * Copies only the identity and creation fields from the fetched state, so any other stored
     * field survives the write.
     */
    private fun mergeStimulusState(
        localStimulusState: AssignedWithoutDiscriminationSessionStimulusState,
        fetchedStimulusState: AssignedWithoutDiscriminationSessionStimulusState
    ) = localStimulusState.copy(
        protocolId = fetchedStimulusState.protocolId,
        stageId = fetchedStimulusState.stageId,
        stimulusUuid = fetchedStimulusState.stimulusUuid,
        stimulusGlobalUuid = fetchedStimulusState.stimulusGlobalUuid,
        assignedStageId = fetchedStimulusState.assignedStageId,
        assignedSessionUuid = fetchedStimulusState.assignedSessionUuid,
        createdAt = fetchedStimulusState.createdAt
    )

    /**
     * Passes the session UUID straight to findAllByProtocolId.
     */
    suspend fun getBySessionUuid(sessionUuid: String) = dao.findAllByProtocolId(sessionUuid)
}
