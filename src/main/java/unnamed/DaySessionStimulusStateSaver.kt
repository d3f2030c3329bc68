/*
 * Converts a list of domain day-session stimulus states to the data-layer type through the
 * injected mapper, then hands them to the repository as one array in a single save call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState

class DaySessionStimulusStateSaver(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<
        AssignedDTTDaySessionStimulusState,
        online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState>,
) {
    suspend fun saveStates(params: Params) {
        val daySessionStimulusStates = mapper.mapList(params.states)
            .toTypedArray()
        repository.saveAssignedDttDaySessionStimulusStates(daySessionStimulusStates)
    }

    data class Params(
        val states: List<AssignedDTTDaySessionStimulusState>,
    )
}
