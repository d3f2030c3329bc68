/*
 * Builds a sentence-structure assignment from its parts, leaving id at the data class default of
 * 0.
 */
package online.solvomex.domain.common.protocol.model.pecs.sentencestructure

import org.threeten.bp.OffsetDateTime

fun createAssignedSentenceStructureStimulusState(
    protocolId: Long,
    stageId: Long,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    assignedStageId: Long,
    isMastered: Boolean = false,
    createdAt: OffsetDateTime,
)= AssignedSentenceStructureStimulusState(
    protocolId = protocolId,
    stageId = stageId,
    stimulusUuid = stimulusUuid,
    stimulusGlobalUuid = stimulusGlobalUuid,
    assignedStageId = assignedStageId,
    isMastered = isMastered,
    createdAt = createdAt,
)
