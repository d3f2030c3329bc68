/*
 * Describes one timed attempt within an assigned stage, linked to its assigned day session by
 * UUID, with completion and synchronization flags that default to false.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

/**
 * The phase and simple virtual stage links are nullable and default to null.
 */
data class AssignedSession(

    override val id: Long = 0,

    /**
     * Identifier of the session, separate from [id].
     */
    val uuid: String,

    val protocolId: Long,

    val stageId: Long,

    val phaseId: Long? = null,

    val assignedStageId: Long,

    val assignedDaySessionUuid: String,

    val assignedSimpleVirtualStageUuid: String? = null,

    // 시도 회차
    val index: Long,

    val startedAt: OffsetDateTime,

    val finishedAt: OffsetDateTime,

    val isCompleted: Boolean = false,

    val isSynchronized: Boolean = false

) : Identifiable
