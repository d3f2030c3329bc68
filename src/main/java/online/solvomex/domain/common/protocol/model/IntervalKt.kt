/*
 * Builds an Interval from its fields, leaving id at its default of 0; JvmName sets the Java facade
 * class name to IntervalKt.
 */
@file:JvmName("IntervalKt")

package online.solvomex.domain.common.protocol.model

fun createInterval(
    sid: Long,
    protocolId: Long,
    phaseId: Long,
    typeId: Long,
    iterationCount: Long,
) = Interval(
    sid = sid,
    protocolId = protocolId,
    phaseId = phaseId,
    typeId = typeId,
    iterationCount = iterationCount
)
