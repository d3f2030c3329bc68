/*
 * Builds the screen form of a detailed session by delegating. The session itself goes through one
 * injected mapper, and each of the four lists, answers, stimuli, DTT stimulus states and simple
 * stimulus states, goes item by item through a mapper of its own. All five mappers are passed to
 * the constructor and none is kept in any other state, so the result depends only on them and on
 * the input.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer as AssignedAnswerUiModel
import online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState as AssignedDTTSessionStimulusStateUiModel
import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.protocol.model.AssignedSession as AssignedSessionUiModel
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed as AssignedSessionDetailedUiModel
import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState as AssignedSimpleSessionStimulusStateUiModel
import online.solvomex.domain.common.protocol.model.AssignedStimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulus as AssignedStimulusUiModel

/**
 * Maps the assigned session detailed model to its UI model.
 */
class AssignedSessionDetailedModelToUiModelMapper(
    private val assignedSessionMapper: Mapper<AssignedSession, AssignedSessionUiModel>,
    private val assignedAnswerMapper: Mapper<AssignedAnswer, AssignedAnswerUiModel>,
    private val assignedStimulusMapper: Mapper<AssignedStimulus, AssignedStimulusUiModel>,
    private val assignedDTTSessionStimulusStateMapper: Mapper<AssignedDTTSessionStimulusState, AssignedDTTSessionStimulusStateUiModel>,
    private val assignedSimpleSessionStimulusStateMapper: Mapper<AssignedSimpleSessionStimulusState, AssignedSimpleSessionStimulusStateUiModel>,
) : Mapper<AssignedSessionDetailed, AssignedSessionDetailedUiModel> {
    /**
     * Each list is mapped in order with Kotlin's map, which gives a new list of the same length;
     * an empty source list gives an empty list. The function references pass each item straight to
     * its mapper. An exception from any mapper propagates, and no UI model is built.
     */
    override fun map(from: AssignedSessionDetailed) = AssignedSessionDetailedUiModel(
        assignedSession = assignedSessionMapper.map(from.assignedSession),
        assignedAnswers = from.assignedAnswers.map(assignedAnswerMapper::map),
        assignedStimuli = from.assignedStimuli.map(assignedStimulusMapper::map),
        assignedDttSessionStimulusStates = from.assignedDttSessionStimulusStates.map(assignedDTTSessionStimulusStateMapper::map),
        assignedSimpleSessionStimulusStates = from.assignedSimpleSessionStimulusStates.map(assignedSimpleSessionStimulusStateMapper::map),
    )
}
