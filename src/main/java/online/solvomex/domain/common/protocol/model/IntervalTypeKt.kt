/*
 * Builds an IntervalType from sid and name, leaving id at 0.
 */
@file:JvmName("IntervalTypeKt")

package online.solvomex.domain.common.protocol.model

fun createIntervalType(sid: Long, name: String) = IntervalType(
    sid = sid,
    name = name
)
