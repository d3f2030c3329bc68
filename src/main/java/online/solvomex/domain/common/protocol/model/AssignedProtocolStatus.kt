/*
 * Pairs an assignment status id with its name.
 */
package online.solvomex.domain.common.protocol.model

data class AssignedProtocolStatus(
    val id: Long,
    val name: String,
)
