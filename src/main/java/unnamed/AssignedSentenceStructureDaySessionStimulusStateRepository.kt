/*
 * Saves stimulus states for assigned day sessions, merging each with any stored state found by day
 * session uuid and stimulus uuid. save does the lookup and merge, saveAll calls save for one state
 * at a time, and mergeWithExisting builds the row to write.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState

class AssignedSentenceStructureDaySessionStimulusStateRepository(
    private val dao: StimulusStateRepository
) {
    private fun mergeWithExisting(
        existing: AssignedSentenceStructureDaySessionStimulusState,
        incoming: AssignedSentenceStructureDaySessionStimulusState,
    ): AssignedSentenceStructureDaySessionStimulusState {
        // Fields of existing that are not named here are kept; with no stored state both arguments
        // are the same object, so the incoming state is written as is.
        return existing.copy(
            assignedDaySessionUuid = incoming.assignedDaySessionUuid,
            stimulusUuid = incoming.stimulusUuid,
            isMastered = incoming.isMastered,
            isOutdated = incoming.isOutdated,
            answers = incoming.answers,
            createdAt = incoming.createdAt,
        )
    }

    suspend fun saveAll(states: List<AssignedSentenceStructureDaySessionStimulusState>) {
        for (state in states) {
            // States are written one by one in list order, each with its own lookup.
            save(state)
        }
    }

    suspend fun save(
        stimulusState: AssignedSentenceStructureDaySessionStimulusState,
    ): Long {
        val stimulusStateUuid = stimulusState.stimulusUuid
        val assignedDaySessionUuid = stimulusState.assignedDaySessionUuid
        val existingState = dao.fetchStimulusState(
            assignedDaySessionUuid,
            stimulusStateUuid,
        )
        val stateToSave = mergeWithExisting(
            existing = existingState ?: stimulusState,
            incoming = stimulusState,
        )
        return dao.insertOrUpdate(stateToSave)
    }
}
