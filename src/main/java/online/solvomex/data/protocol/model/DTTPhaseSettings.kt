/*
 * Holds one protocol's settings for one phase: a fields toggle, field-count bounds and an optional
 * limit in seconds.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class DTTPhaseSettings(
    override val id: Long = 0L,
    val protocolId: Long,
    val phaseId: Long,
    val isFieldsEnabled: Boolean,
    val minFieldCount: Long,
    val maxFieldCount: Long,
    val executionSecondsLimit: Long? = null
) : Identifiable
