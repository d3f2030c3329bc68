/*
 * Converts a screen-side AssignedAnswer into the domain AssignedAnswer by passing sixteen of its
 * values on unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer as AssignedAnswerUiModel

/** An answer recorded on the screen handed to the domain, field for field. */
class AssignedAnswerUiModelToModelMapper : Mapper<AssignedAnswerUiModel, AssignedAnswer> {
    /**
     * Arguments bind by position, so reordering them, or the domain constructor's parameters,
     * could swap two values of the same type without a compile error.
     */
    override fun map(from: AssignedAnswerUiModel) = AssignedAnswer(
        from.id, from.uuid, from.protocolId, from.stageId, from.phaseId, from.stimulusUuid, from.stimulusGlobalUuid,
        from.fieldIndex, from.iterationIndex, from.intervalId, from.assignedStageId, from.assignedSessionUuid,
        from.assignedSimpleVirtualStageUuid, from.answerId, from.createdAt, from.isAddedToDayMensuration
    )
}
