@file:JvmName("DTTPhaseSettingsKt")

package online.solvomex.domain.common.protocol.model

/**
 * Creates a new [DTTPhaseSettings] object with the given parameters.
 *
 * @param protocolId The ID of the protocol.
 * @param phaseId The ID of the phase.
 * @param isFieldsEnabled Whether fields are enabled for the phase.
 * @param minFieldCount Minimum number of fields.
 * @param maxFieldCount Maximum number of fields.
 * @param executionSecondsLimit Optional execution time limit in seconds.
 * @return A new instance of [DTTPhaseSettings].
 */
fun createDTTPhaseSettings(
    protocolId: Long,
    phaseId: Long,
    isFieldsEnabled: Boolean,
    minFieldCount: Long,
    maxFieldCount: Long,
    executionSecondsLimit: Long? = null,
): DTTPhaseSettings {
    // id is fixed at 0 so callers never choose the primary key. Every other argument passes
    // through unchanged, including a null executionSecondsLimit and any min/max pair.
    return DTTPhaseSettings(
        id = 0,
        protocolId = protocolId,
        phaseId = phaseId,
        isFieldsEnabled = isFieldsEnabled,
        minFieldCount = minFieldCount,
        maxFieldCount = maxFieldCount,
        executionSecondsLimit = executionSecondsLimit
    )
}
