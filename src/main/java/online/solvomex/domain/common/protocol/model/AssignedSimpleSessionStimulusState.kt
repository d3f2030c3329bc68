package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Доменная модель AssignedSimpleSessionStimulus
 */
data class AssignedSimpleSessionStimulusState(
    /**
     * ID
     */
    val id: Long = 0,
    /**
     * ID Протокола
     */
    val protocolId: Long,
    /**
     * ID Стадии
     */
    val stageId: Long,
    /**
     * UUID выданного стимула
     */
    val stimulusUuid: String,
    /**
     * Глобальный UUID выданного стимула
     */
    val stimulusGlobalUuid: String,
    /**
     * ID выданной стадии
     */
    val assignedStageId: Long,
    /**
     * UUID сессии в которой предоставлять стимул
     */
    val assignedSessionUuid: String,
    /**
     * Признак "нового" стимула
     * true - новый стимул
     */
    val isNew: Boolean = false,
    /**
     * Дата создания
     */
    val createdAt: OffsetDateTime
)
