/*
 * Records the answers and enabled flag for one stimulus on a given date, within a protocol, stage
 * and optional phase.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.LocalDate

data class StimulusState(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusId: Long? = null,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String? = null,
    val fieldIndex: Long? = null,
    val isEnabled: Boolean? = null,
    val answers: List<Long>,
    val date: LocalDate
) {
    /**
     * True when stimulusId is null or 0 (5 gives false); declared in the body, so equals, copy and
     * toString ignore it.
     */
    val isNew: Boolean = (stimulusId != null && stimulusId == 0L) || stimulusId == null
}
