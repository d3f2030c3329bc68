/*
 * Top-level factory that passes each argument by name to the
 * AssignedWithoutDiscriminationDaySessionStimulusState constructor, keeping its defaults. The
 * JvmName fixes the class name Java callers use.
 */
@file:JvmName("AssignedWithoutDiscriminationDaySessionStimulusStateKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Passing only the three required values yields id 0, both flags false and an empty answers list.
 */
fun createAssignedWithoutDiscriminationDaySessionStimulusState(
    id: Long = 0L,
    assignedDaySessionUuid: String,
    stimulusUuid: String,
    isMastered: Boolean = false,
    isOutdated: Boolean = false,
    answers: List<Long> = emptyList(),
    createdAt: OffsetDateTime,
) = AssignedWithoutDiscriminationDaySessionStimulusState(
    id = id,
    assignedDaySessionUuid = assignedDaySessionUuid,
    stimulusUuid = stimulusUuid,
    isMastered = isMastered,
    isOutdated = isOutdated,
    answers = answers,
    createdAt = createdAt,
)
