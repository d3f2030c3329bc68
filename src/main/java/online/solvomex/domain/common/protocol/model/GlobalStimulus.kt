package online.solvomex.domain.common.protocol.model

/**
 * id defaults to 0, and sid is null when no server ID is known.
 */
data class GlobalStimulus(
    val id: Long = 0, // Primary Key

    // Relationship columns
    val sid: Long? = null, // Server ID
    val uuid: String,
    val protocolId: Long, // To link to the `Protocol`
    val index: Long, // Stimulus order
    val title: String,
    val description: String
)
