package online.solvomex.domain.common.protocol.model

/**
 * Settings for a specific phase in a protocol.
 *
 * @property id Local primary key.
 * @property protocolId The protocol this setting belongs to.
 * @property phaseId The phase ID this setting applies to.
 * @property isFieldsEnabled Whether fields are enabled for this phase.
 * @property minFieldCount Minimum number of fields.
 * @property maxFieldCount Maximum number of fields.
 * @property executionSecondsLimit Optional execution time limit in seconds.
 */
data class DTTPhaseSettings(
    val id: Long = 0, // Primary key

    // Relationship columns
    val protocolId: Long, // So to know what protocol it affects
    val phaseId: Long, // So to know what phase it affects

    // Settings
    val isFieldsEnabled: Boolean,
    val minFieldCount: Long,
    val maxFieldCount: Long,
    val executionSecondsLimit: Long? = null
)
