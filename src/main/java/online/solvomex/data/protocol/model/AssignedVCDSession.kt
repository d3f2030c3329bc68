/*
 * Records an assigned session's timing and counts, tied to a level, group and day session by UUID.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

/**
 * finishedAt defaults to null, and the id and counts default to 0.
 */
data class AssignedVCDSession(

  override val id: Long = 0,

  val uuid: String,

  val protocolId: Long,

  val index: Long,

  val levelUuid: String,

  val groupUuid: String,

  val assignedDaySessionUuid: String,

  val startedAt: OffsetDateTime,

  val finishedAt: OffsetDateTime? = null,

  val totalCount: Long = 0,

  val promptCount: Long = 0,

  val himselfCount: Long = 0

) : Identifiable
