/*
 * Holds the answers recorded for one stimulus within one assigned day session, which it references
 * by the session's uuid rather than its id.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class AssignedDaySessionStimulusState(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val answers: List<Long> = emptyList(),
    val assignedDaySessionUuid: String,
    val fieldIndex: Long? = null,
    val createdAt: OffsetDateTime,
)
