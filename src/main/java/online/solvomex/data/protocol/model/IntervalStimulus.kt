/*
 * Immutable record of one stimulus, keyed by its uuid string, at one iteration index of an
 * interval, with a list of Long answers.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.LocalDate

/**
 * Last session date and both passed counts are nullable and default to null; isReturned defaults
 * to false and id to 0L.
 */
data class IntervalStimulus(
    override val id: Long = 0L,
    val protocolId: Long,
    val phaseId: Long,
    val stimulusUuid: String,
    val intervalId: Long,
    val iterationIndex: Long,
    val lastSessionAt: LocalDate? = null,
    val passedDayCount: Long? = null,
    val passedSessionCount: Long? = null,
    val answers: List<Long>,
    val isReturned: Boolean = false
) : Identifiable
