/*
 * Builds a new IntervalStimulus with id left at its default of 0; JvmName sets the Java facade
 * class name to IntervalStimulusKt.
 */
@file:JvmName("IntervalStimulusKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.LocalDate

/**
 * isReturned is not a parameter, so every record built here starts with it false; the date and
 * counts default to null and answers to an empty list.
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
    answers: List<Long> = listOf(),
) = IntervalStimulus(
    protocolId = protocolId,
    phaseId = phaseId,
    stimulusUuid = stimulusUuid,
    intervalId = intervalId,
    iterationIndex = iterationIndex,
    lastSessionAt = lastSessionAt,
    passedDayCount = passedDayCount,
    passedSessionCount = passedSessionCount,
    answers = answers
)
