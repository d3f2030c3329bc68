/*
 * Holds a stimulus's state within a day session: the mastered and outdated flags start false,
 * answers start empty, and createdAt has no default.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class AssignedWithoutDiscriminationDaySessionStimulusState(
  val id: Long = 0,
  val assignedDaySessionUuid: String,
  val stimulusUuid: String,
  val isMastered: Boolean = false,
  val isOutdated: Boolean = false,
  val answers: List<Long> = emptyList(),
  val createdAt: OffsetDateTime
)
