/*
 * Provides a factory that fills in defaults for a new interval-stimulus record; the annotation
 * fixes the Java-facing class name as IntervalStimulusKt.
 */
@file:JvmName("IntervalStimulusKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.LocalDate

/**
 * The id is always 0, and optional fields default to no last session, null day and session counts,
 * no answers and not returned.
 */
fun createIntervalStimulus(
    protocolId: Long,
    phaseId: Long,
    stimulusUuid: String,
    intervalId: Long,
    iterationIndex: Long,
    lastSessionAt: LocalDate? = null,
    passedDayCount: Long? = null,
    passedSessionCount: Long? = null,
    answers: List<Long> = emptyList(),
    isReturned: Boolean = false,
): IntervalStimulus = IntervalStimulus(
    id = 0,
    protocolId = protocolId,
    phaseId = phaseId,
    stimulusUuid = stimulusUuid,
    intervalId = intervalId,
    iterationIndex = iterationIndex,
    lastSessionAt = lastSessionAt,
    passedDayCount = passedDayCount,
    passedSessionCount = passedSessionCount,
    answers = answers,
    isReturned = isReturned,
)
