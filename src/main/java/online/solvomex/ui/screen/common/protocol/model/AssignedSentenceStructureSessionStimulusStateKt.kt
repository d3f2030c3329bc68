@file:JvmName("AssignedSentenceStructureSessionStimulusStateKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Фабрика создания состояния стимулов во время текущей сессии
 */
fun createAssignedSentenceStructureSessionStimulusStateUiModel(
    protocolId: Long,
    stageId: Long,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    assignedStageId: Long,
    assignedSessionUuid: String,
    createdAt: OffsetDateTime,
) = AssignedSentenceStructureSessionStimulusState(
    protocolId = protocolId,
    stageId = stageId,
    stimulusUuid = stimulusUuid,
    stimulusGlobalUuid = stimulusGlobalUuid,
    assignedStageId = assignedStageId,
    assignedSessionUuid = assignedSessionUuid,
    createdAt = createdAt
)
