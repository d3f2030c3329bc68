/*
 * Immutable answer record tied to a protocol, phase and stimulus on one date; answers and both
 * counts may be null.
 */
package online.solvomex.data.protocol.model

import org.threeten.bp.LocalDate
import unnamed.Identifiable

data class PhaseConditionAnswer(
    override val id: Long = 0,
    val protocolId: Long,
    val phaseId: Long,
    val stimulusId: Long,
    val stimulusUuid: String,
    val fieldIndex: Long,
    val answers: List<Long>?,
    val totalCount: Long?,
    val himselfCount: Long?,
    val date: LocalDate,
) : Identifiable
