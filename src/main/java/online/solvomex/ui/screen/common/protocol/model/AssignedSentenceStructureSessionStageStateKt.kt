@file:JvmName("AssignedSentenceStructureSessionStageStateKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Фабрика создания состояния этапов текущей сессии
 */
fun createAssignedSentenceStructureSessionStageStateUiModel(
    id: Long = 0,
    protocolId: Long,
    assignedProtocolId: Long,
    stageId: Long,
    assignedStageId: Long,
    assignedSessionUuid: String,
    isMastered: Boolean = false,
    index: Long,
    createdAt: OffsetDateTime,
) = AssignedSentenceStructureSessionStageState(
    id = id,
    protocolId = protocolId,
    assignedProtocolId = assignedProtocolId,
    stageId = stageId,
    assignedStageId = assignedStageId,
    assignedSessionUuid = assignedSessionUuid,
    isMastered = isMastered,
    index = index,
    createdAt = createdAt
)
