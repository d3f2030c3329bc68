/*
 * Shared list of Long values 1 to 8, reached from Java through ProtocolKt.
 */
@file:JvmName("ProtocolKt")

package online.solvomex.data.protocol.model

val protocolTeachingMethods: List<Long> = listOf(
    1, 2, 3, 4, 5, 6, 7, 8
)
