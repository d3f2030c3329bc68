/*
 * Holds a protocol's id, status id, update value and a nullable deletion value.
 */
package online.solvomex.domain.synchronization.model

data class AssignedProtocol(
    val id: Long,
    val statusId: Long,
    val updatedAt: Long,
    val deletedAt: Long?,
)
