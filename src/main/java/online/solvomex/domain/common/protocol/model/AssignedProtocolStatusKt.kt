/*
 * Factory that passes id and name by position into AssignedProtocolStatus, without checks.
 */
@file:JvmName("AssignedProtocolStatusKt")

package online.solvomex.domain.common.protocol.model

fun createAssignedProtocolStatus(
    id: Long,
    name: String,
):
        AssignedProtocolStatus {
    return AssignedProtocolStatus(id, name)
}
