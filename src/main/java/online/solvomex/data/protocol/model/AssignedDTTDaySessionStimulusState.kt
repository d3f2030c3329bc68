/*
 * Holds one stimulus's recorded state within an assigned day session, tied to a protocol, stage
 * and phase by their ids.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

/**
 * id defaults to 0, and the field index, answers, counts and mastery flag default to null, so an
 * instance can be built from ids, uuids and createdAt alone.
 */
data class AssignedDTTDaySessionStimulusState(
    override val id: Long = 0,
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
    val createdAt: OffsetDateTime,
) : Identifiable
