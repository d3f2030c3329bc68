package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Этот класс используется для отслеживания состояния этапов текущей сессии
 * */
data class AssignedSentenceStructureSessionStageState(
    val id: Long = 0,

    val protocolId: Long,
    val assignedProtocolId: Long,

    val stageId: Long,
    val assignedStageId: Long,

    val assignedSessionUuid: String,

    val isMastered: Boolean = false,
    val index: Long,
    val createdAt: OffsetDateTime,
)
