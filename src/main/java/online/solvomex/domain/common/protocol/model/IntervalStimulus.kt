/*
 * Tracks one stimulus within an interval iteration: last session date, passed day and session
 * counts, answers and a returned flag.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.LocalDate

data class IntervalStimulus(
    val id: Long = 0,
    val protocolId: Long,
    val phaseId: Long,
    val stimulusUuid: String,
    val intervalId: Long,
    val iterationIndex: Long,
    val lastSessionAt: LocalDate? = null,
    val passedDayCount: Long? = null,
    val passedSessionCount: Long? = null,
    val answers: List<Long> = listOf(),
    val isReturned: Boolean = false,
)
