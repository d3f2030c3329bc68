/*
 * Describes one interval within a protocol phase, with its type and iteration count.
 */
package online.solvomex.domain.common.protocol.model

data class Interval(
    val id: Long = 0,
    val sid: Long,
    val protocolId: Long,
    val phaseId: Long,
    val typeId: Long,
    val iterationCount: Long,
)
