/*
 * Holds one stimulus's state inside an assigned day session, linking protocol, stage, optional
 * phase and field index, with a list of answer ids.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

data class AssignedDaySessionStimulusState (
    override val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val answers: List<Long> = emptyList(),
    val assignedDaySessionUuid: String,
    val fieldIndex: Long? = null,
    val createdAt: OffsetDateTime
) : Identifiable
