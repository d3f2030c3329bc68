package online.solvomex.data.protocol.model

import org.threeten.bp.LocalDate
import unnamed.Identifiable

/**
 * The answers given to one stimulus of a stage or phase on one day (protocol_stimulus_states).
 */
data class StimulusState(
    override val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusId: Long? = null,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String? = null,
    val fieldIndex: Long? = null,
    val isEnabled: Boolean? = null,
    val answers: List<Long>,
    val date: LocalDate,
) : Identifiable
