/*
 * Turns a screen-side day-session stimulus state back into its domain form, passing its seven
 * values across unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState as AssignedSentenceStructureDaySessionStimulusStateUiModel

/** The UI AssignedSentenceStructureDaySessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedSentenceStructureDaySessionStimulusStateUiModelToModelMapper). */
class AssignedSentenceStructureDaySessionStimulusStateUiModelToModelMapper : Mapper<AssignedSentenceStructureDaySessionStimulusStateUiModel, AssignedSentenceStructureDaySessionStimulusState> {
    /**
     * Inside run the source is the receiver, so id, answers and the rest are the source's own
     * values.
     */
    override fun map(from: AssignedSentenceStructureDaySessionStimulusStateUiModel) = from.run {
        // Named arguments match by name, so reordering either constructor needs no edit here; a
        // new parameter without a default stops the build until it is set.
        AssignedSentenceStructureDaySessionStimulusState(
            id = id,
            assignedDaySessionUuid = assignedDaySessionUuid,
            stimulusUuid = stimulusUuid,
            isMastered = isMastered,
            isOutdated = isOutdated,
            answers = answers,
            createdAt = createdAt,
        )
    }
}
