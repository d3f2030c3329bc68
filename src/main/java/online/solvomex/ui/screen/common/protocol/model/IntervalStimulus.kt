/*
 * Immutable record of one stimulus's place in a protocol phase's interval schedule, with its last
 * session, elapsed counts and recorded answers.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.LocalDate

data class IntervalStimulus(
    val id: Long,
    val protocolId: Long,
    val phaseId: Long,
    val stimulusUuid: String,
    val intervalId: Long,
    val iterationIndex: Long,
    val lastSessionAt: LocalDate?,
    val passedDayCount: Long?,
    val passedSessionCount: Long?,
    val answers: List<Long>,
    val isReturned: Boolean = false,
)
