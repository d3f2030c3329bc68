/*
 * Builds the UI form of a single domain protocol by copying its fields one by one. It has no
 * dependencies and no state.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.ui.screen.common.protocol.model.Protocol as ProtocolUiModel

/**
 * Maps the protocol model to its UI model.
 */
class ProtocolModelToUiModelMapper : Mapper<Protocol, ProtocolUiModel> {
    /**
     * Most fields keep their name. A few are renamed: features becomes peculiarities, provideHint
     * becomes prompting, reductionHint becomes promptFadingCriterion, and rightReaction becomes
     * correctReaction.
     */
    override fun map(from: Protocol) = ProtocolUiModel(
        id = from.id,
        majorVersion = from.majorVersion,
        templateId = from.templateId,
        createdBy = from.createdBy,
        assigneeId = from.assigneeId,
        createdAt = from.createdAt,
        updatedAt = from.updatedAt,
        skillFieldId = from.skillFieldId,
        isShortcutEnabled = from.isShortcutEnabled,
        shortcutTitle = from.shortcutTitle,
        teachingMethodId = from.teachingMethodId,
        title = from.title,
        goal = from.goal,
        execution = from.execution,
        criteriaEndSession = from.criteriaEndSession,
        criteriaEndTeaching = from.criteriaEndTeaching,
        criteriaEndProtocol = from.criteriaEndProtocol,
        code1 = from.code1,
        code2 = from.code2,
        peculiarities = from.features,
        hintType = from.hintType,
        baseLevel = from.baseLevel,
        instruction = from.instruction,
        prompting = from.provideHint,
        promptFadingCriterion = from.reductionHint,
        correctReaction = from.rightReaction,
        teachingMethod = from.teachingMethod,
        errorCorrection = from.errorCorrection,
        reductionHintMethod = from.reductionHintMethod,
    )
}
