/*
 * Maps domain without-discrimination day-session stimulus states to data entities and stores them
 * with one repository call, returning whatever that call returns.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState

/** Stores the without-discrimination states of stimuli in day sessions. */
class SaveAssignedWithoutDiscriminationDaySessionStimulusStates(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState>,
) {
    /**
     * An empty states list is still passed on to the repository.
     */
    suspend operator fun invoke(params: Params) =
        repository.saveAssignedWithoutDiscriminationDaySessionStimulusStates(mapper.mapList(params.states))

    data class Params(val states: List<AssignedWithoutDiscriminationDaySessionStimulusState>)
}
