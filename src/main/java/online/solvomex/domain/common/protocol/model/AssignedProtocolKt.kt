/*
 * Factory that builds an AssignedProtocol from every field except id, which keeps the data class
 * default of 0. The JvmName annotation fixes the Java-visible class name to AssignedProtocolKt.
 */
@file:JvmName("AssignedProtocolKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Each argument is passed through unchanged, and null dates stay null. Nothing checks the order of
 * dates or whether ids are valid.
 */
fun createAssignedProtocol(
    sid: Long,
    assigneeId: Long,
    assignorId: Long,
    index: Long,
    createdAt: OffsetDateTime,
    updatedAt: OffsetDateTime,
    deletedAt: OffsetDateTime?,
    beginDate: OffsetDateTime?,
    endDate: OffsetDateTime?,
    statusId: Long,

    protocolId: Long,
): AssignedProtocol {
    // Named arguments keep the many Long and OffsetDateTime parameters from being swapped by position.
    return AssignedProtocol(
        sid = sid,
        assigneeId = assigneeId,
        assignorId = assignorId,
        index = index,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        beginDate = beginDate,
        endDate = endDate,
        statusId = statusId,
        protocolId = protocolId,
    )
}
