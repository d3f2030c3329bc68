/*
 * Records one stimulus's state within an assigned session, tied to protocol, stage, phase and
 * assigned stage ids.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

/**
 * Unlike the day-session state, the three flags default to false rather than null; id defaults to
 * 0.
 */
data class AssignedDTTSessionStimulusState(
    override val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val fieldIndex: Long? = null,
    val isNew: Boolean = false,
    val moveBack: Boolean = false,
    val moveForward: Boolean = false,
    val createdAt: OffsetDateTime,
) : Identifiable
