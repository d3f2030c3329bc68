/*
 * Immutable group record within a protocol, holding its level reference, position index and a
 * destroyed flag defaulting to false.
 */
package online.solvomex.ui.screen.common.protocol.model

data class Group(
    val id: Long,
    val sid: Long,
    val uuid: String,
    val protocolId: Long,
    val levelUuid: String,
    val index: Long,
    val isDestroyed: Boolean = false,
)
