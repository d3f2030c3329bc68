/*
 * Maps domain sentence-structure day-session stimulus states to data entities and saves them in
 * one repository call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState

/** Stores the sentence-structure states of stimuli in day sessions. */
class SaveAssignedSentenceStructureDaySessionStimulusStates(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState>,
) {
    /**
     * Unlike the array-based savers, this one passes the mapped list to the repository as a list.
     */
    suspend operator fun invoke(params: Params) =
        repository.saveAssignedSentenceStructureDaySessionStimulusStates(mapper.mapList(params.states))

    data class Params(val states: List<AssignedSentenceStructureDaySessionStimulusState>)
}
