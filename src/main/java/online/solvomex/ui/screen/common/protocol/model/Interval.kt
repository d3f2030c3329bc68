/*
 * Immutable interval record within a protocol phase, referencing its type by id and storing an
 * iteration count.
 */
package online.solvomex.ui.screen.common.protocol.model

data class Interval(
    val id: Long,
    val sid: Long,
    val protocolId: Long,
    val phaseId: Long,
    val typeId: Long,
    val iterationCount: Long,
)
