/*
 * Saves assigned stimulus states through the DAO, merging each incoming state onto the stored row
 * that has the same stimulus UUID. The stored row keeps its other fields, while the seven listed
 * fields take the incoming values. saveAll calls saveStimulusState for one state at a time, in
 * list order, and drops the returned ids.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState

class AssignedStimulusStateSaver(val dao: SessionRowDao) {
    fun mergeStimulusState(
        local: AssignedWithoutDiscriminationStimulusState,
        remote: AssignedWithoutDiscriminationStimulusState
    ): AssignedWithoutDiscriminationStimulusState {
        // Every field not named below keeps the local value.
        return local.copy(
            protocolId = remote.protocolId,
            stageId = remote.stageId,
            stimulusUuid = remote.stimulusUuid,
            stimulusGlobalUuid = remote.stimulusGlobalUuid,
            assignedStageId = remote.assignedStageId,
            isMastered = remote.isMastered,
            createdAt = remote.createdAt
        )
    }

    suspend fun saveAll(stimuliStates: List<AssignedWithoutDiscriminationStimulusState>) {
        for (state in stimuliStates) {
            saveStimulusState(state)
        }
    }

    suspend fun saveStimulusState(state: AssignedWithoutDiscriminationStimulusState): Long {
        val local = dao.findByStimulusUuid(state.stimulusUuid)
        // With no stored row, the incoming state is merged with itself, so it is saved unchanged.
        val result = mergeStimulusState(local ?: state, state)
        return dao.insertOrUpdate(result)
    }
}
