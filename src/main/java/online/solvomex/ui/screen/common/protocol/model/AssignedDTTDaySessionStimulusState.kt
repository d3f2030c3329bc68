package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Stato assegnato dello stimolo di una sessione giornaliera DTT
 */
data class AssignedDTTDaySessionStimulusState(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedDaySessionUuid: String,
    val fieldIndex: Long? = null,
    val answers: List<Long>? = null,
    val totalCount: Long? = null,
    val himselfCount: Long? = null,
    val isMastered: Boolean? = null,
    val createdAt: OffsetDateTime
)
