/*
 * Immutable record of one level inside a protocol phase, ordered by index.
 */
package online.solvomex.ui.screen.common.protocol.model

data class Level(
    val id: Long,
    val sid: Long,
    val uuid: String,
    val protocolId: Long,
    val phaseId: Long,
    val index: Long,
    val description: String,
)
