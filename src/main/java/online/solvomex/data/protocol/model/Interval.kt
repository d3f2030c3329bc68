/*
 * Immutable record linking protocol, phase and type ids with an iteration count; id defaults to 0L
 * when not given.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class Interval(
    override val id: Long = 0L,
    val sid: Long,
    val protocolId: Long,
    val phaseId: Long,
    val typeId: Long,
    val iterationCount: Long
) : Identifiable
