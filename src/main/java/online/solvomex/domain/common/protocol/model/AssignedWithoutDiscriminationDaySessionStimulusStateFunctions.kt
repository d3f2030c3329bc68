@file:JvmName("AssignedWithoutDiscriminationDaySessionStimulusStateKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Creates [AssignedWithoutDiscriminationDaySessionStimulusState] instance
 */
fun createAssignedWithoutDiscriminationDaySessionStimulusState(
  id: Long = 0,
  assignedDaySessionUuid: String,
  stimulusUuid: String,
  isMastered: Boolean,
  isOutdated: Boolean,
  answers: List<Long>,
  createdAt: OffsetDateTime
) = AssignedWithoutDiscriminationDaySessionStimulusState(
  id, assignedDaySessionUuid, stimulusUuid, isMastered, isOutdated, answers, createdAt
)
