package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

/**
 * AssignedSentenceStructureSessionStimulusState - stimulus state in session
 * @param id database id
 * @param protocolId of protocol owner
 * @param stageId of stage owner
 * @param stimulusUuid of stimulus owner
 * @param stimulusGlobalUuid global uuid of stimulus
 * @param assignedStageId database id of stage that assigned
 * @param assignedSessionUuid uuid of AssignedSentenceStructureSession that assigned
 */
data class AssignedSentenceStructureSessionStimulusState(
        override val id: Long = 0,
        val protocolId: Long,
        val stageId: Long,
        val stimulusUuid: String,
        val stimulusGlobalUuid: String,
        val assignedStageId: Long,
        val assignedSessionUuid: String,
        val createdAt: OffsetDateTime,
) : Identifiable
