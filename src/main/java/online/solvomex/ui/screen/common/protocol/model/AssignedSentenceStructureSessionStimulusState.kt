package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Этот класс испoльзуется для хранения состояния стимулов во время текущей сессии
 * */
data class AssignedSentenceStructureSessionStimulusState(
    val id: Long = 0,

    val protocolId: Long,

    val stageId: Long,

    val stimulusUuid: String,
    val stimulusGlobalUuid: String,

    val assignedStageId: Long,
    val assignedSessionUuid: String,

    val createdAt: OffsetDateTime,
)
