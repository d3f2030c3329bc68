@file:JvmName("AssignedProtocolKt")

package online.solvomex.domain.common.protocol.model

import unnamed.Timestamp2

/**
 * Takes every field except id, so the result always carries the default id of 0.
 */
fun createAssignedProtocol(
    sid: Long,
    assigneeId: Long,
    assignorId: Long,
    index: Long,
    createdAt: Timestamp2,
    updatedAt: Timestamp2,
    deletedAt: Timestamp2?,
    beginDate: Timestamp2?,
    endDate: Timestamp2?,
    statusId: Long,

    protocolId: Long,
): AssignedProtocol {
    // Named arguments keep the many Long and Timestamp2 parameters from being swapped by position.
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
