/*
 * Converts UI-layer DTT day-session stimulus states to domain models and passes them, wrapped in
 * the saver's Params, to a DaySessionStimulusStateSaver.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState as AssignedDTTDaySessionStimulusStateUiModel

/** Saves the DTT states of the day's stimuli that a phase session recorded. */
class SaveAssignedDTTDaySessionStimulusStatesUseCase(
    private val saveAssignedDTTDaySessionStimulusStates: DaySessionStimulusStateSaver,
    private val mapper: Mapper<AssignedDTTDaySessionStimulusStateUiModel, AssignedDTTDaySessionStimulusState>,
) {
    /**
     * The whole list is mapped in one mapList call, and the result is whatever saveStates returns.
     */
    suspend operator fun invoke(states: List<AssignedDTTDaySessionStimulusStateUiModel>) =
        saveAssignedDTTDaySessionStimulusStates.saveStates(DaySessionStimulusStateSaver.Params(mapper.mapList(states)))
}
