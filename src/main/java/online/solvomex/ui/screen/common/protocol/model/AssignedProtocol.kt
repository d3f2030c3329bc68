/*
 * Records one protocol assigned by an assignor to an assignee, with timestamps and a numeric
 * status code read through four predicates.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class AssignedProtocol(
    val id: Long,

    val assignorId: Long,

    val assigneeId: Long,

    val index: Long,

    val createdAt: OffsetDateTime,

    val updatedAt: OffsetDateTime,

    val deletedAt: OffsetDateTime? = null,

    val beginAt: OffsetDateTime? = null,

    val endAt: OffsetDateTime? = null,

    val statusId: Long,

    val protocolId: Long,
) {
    /**
     * Status codes 1 to 4 mean new, active, maintaining and completed; any other statusId makes
     * all four predicates return false.
     */
    fun isNew(): Boolean { return statusId == 1L; }
    fun isActive(): Boolean { return statusId == 2L; }
    fun isMaintaining(): Boolean { return statusId == 3L; }
    fun isCompleted(): Boolean { return statusId == 4L; }
}
