package unnamed

/** The sentence-structure session page's state: its protocol and client, the expanded stages' ids, the sync in progress. */
data class ProtocolSessionState(
    val assignedProtocolId: Long,
    val clientId: Long,
    val stages: List<Long> = emptyList(),
    val progress: Boolean = false,
    val connectionState: ConnectionState = ConnectionState.DISCONNECTED,
)
