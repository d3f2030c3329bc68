package unnamed

/**
 * A session of a stage was started: the screen opens it by the client, assigned protocol, session
 * uuid, stage id and day session uuid.
 */
data class StageOpenedEffect(
    val clientId: Long,
    val assignedProtocolId: Long,
    val session: String,
    val stage: Long,
    val day: String,
) : StagesEffect()
