/*
 * Converts domain AssignedDaySessionStimulusState values to their data-layer counterparts through
 * the mapper, then saves the whole list to the repository in one call as an array.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState

class SaveStatesUseCase2(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<
            AssignedDaySessionStimulusState,
            online.solvomex.data.protocol.model.AssignedDaySessionStimulusState
            >
) {
    suspend fun saveStates(params: Params) {
        repository.saveAssignedDaySessionStimulusStates(params.states.map(mapper::map).toTypedArray())
    }

    data class Params(val states: List<AssignedDaySessionStimulusState>)
}
