/*
 * Holds a level linked by id to a protocol and phase, with an index.
 */
package online.solvomex.domain.common.protocol.model

data class Level(
    val id: Long = 0,
    val sid: Long,
    val uuid: String,
    val protocolId: Long,
    val phaseId: Long,
    val index: Long,
    val description: String
)
