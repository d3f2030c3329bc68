package unnamed

import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState

/**
 * The stored DTT stimulus states of the day sessions. A state is kept once per phase, field,
 * stimulus and day session: saving one that is stored already updates that row.
 */
class AssignedDttDaySessionStimulusStateLocalDataSource(private val dao: AssignedDttDaySessionStimulusStateDao) {

    suspend fun saveAll(vararg states: AssignedDTTDaySessionStimulusState) {
        states.forEach { state ->
            val current = dao.findState(state.phaseId, state.fieldIndex, state.stimulusUuid, state.assignedDaySessionUuid)
            if (current != null) dao.updateState(state.copy(id = current.id)) else dao.insertState(state)
        }
    }
}
