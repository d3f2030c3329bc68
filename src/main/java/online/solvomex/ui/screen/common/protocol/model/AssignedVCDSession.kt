/*
 * Session record linked by uuids to a level and group, with a start time and an optional finish
 * time.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class AssignedVCDSession(
  val id: Long = 0,
  val uuid: String,
  val protocolId: Long,
  val index: Long,
  val levelUuid: String,
  val groupUuid: String,

  val assignedDaySessionUuid: String? = null,

  val startedAt: OffsetDateTime,
  val finishedAt: OffsetDateTime? = null,

  val totalCount: Long = 0,
  val promptCount: Long = 0,
  val himselfCount: Long = 0,
)
