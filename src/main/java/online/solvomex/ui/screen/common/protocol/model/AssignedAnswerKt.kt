@file:JvmName("AssignedAnswerKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Factory per creare AssignedAnswer
 */
fun createAssignedAnswer(
    uuid: String,
    protocolId: Long,
    stageId: Long,
    phaseId: Long? = null,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    fieldIndex: Long? = null,
    iterationIndex: Long? = null,
    intervalId: Long? = null,
    assignedStageId: Long,
    assignedSessionUuid: String,
    assignedSimpleVirtualStageUuid: String? = null,
    answerId: Long,
    createdAt: OffsetDateTime
) = AssignedAnswer(
    uuid = uuid,
    protocolId = protocolId,
    stageId = stageId,
    phaseId = phaseId,
    stimulusUuid = stimulusUuid,
    stimulusGlobalUuid = stimulusGlobalUuid,
    fieldIndex = fieldIndex,
    iterationIndex = iterationIndex,
    intervalId = intervalId,
    assignedStageId = assignedStageId,
    assignedSessionUuid = assignedSessionUuid,
    assignedSimpleVirtualStageUuid = assignedSimpleVirtualStageUuid,
    answerId = answerId,
    createdAt = createdAt,
)
