/*
 * Room entity recording one answer, linked to protocol, stage, session and stimulus ids, with
 * optional phase, field, iteration, interval and virtual stage references and a creation time.
 */
package online.solvomex.data.protocol.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

@Entity
data class AssignedAnswer(
    @PrimaryKey
    override val id: Long = 0,
    val uuid: String,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val fieldIndex: Long? = null,
    val iterationIndex: Long? = null,
    val intervalId: Long? = null,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val assignedSimpleVirtualStageUuid: String? = null,
    val answerId: Long,
    val createdAt: OffsetDateTime,
    val isAddedToDayMensuration: Boolean = false
) : Identifiable
