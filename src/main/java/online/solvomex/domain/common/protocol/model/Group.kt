package online.solvomex.domain.common.protocol.model

/**
 * Represents a group within a protocol.
 *
 * @property id Primary key. Unique identifier for the record in the local database.
 * @property sid Server ID. The identifier of the same record on the server.
 * @property uuid Unique identifier of the group.
 * @property protocolId Links this group to a specific protocol.
 * @property levelUuid The UUID of the level this group belongs to.
 * @property index The order of the group.
 * @property isDestroyed Whether the group has been destroyed.
 */
data class Group(
    val id: Long = 0,
    val sid: Long,
    val uuid: String,
    val protocolId: Long,
    val levelUuid: String,
    val index: Long,
    val isDestroyed: Boolean = false,
)
