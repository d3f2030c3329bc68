/*
 * Builds a without-discrimination assignment, leaving id at 0 and taking every other field from
 * the arguments.
 */
package online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination

import org.threeten.bp.OffsetDateTime

fun createAssignedWithoutDiscriminationStimulusState(
    protocolId: Long,
    stageId: Long,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    assignedStageId: Long,
    isMastered: Boolean = false,
    createdAt: OffsetDateTime
) = AssignedWithoutDiscriminationStimulusState(
    protocolId = protocolId,
    stageId = stageId,
    stimulusUuid = stimulusUuid,
    stimulusGlobalUuid = stimulusGlobalUuid,
    assignedStageId = assignedStageId,
    isMastered = isMastered,
    createdAt = createdAt,
)
