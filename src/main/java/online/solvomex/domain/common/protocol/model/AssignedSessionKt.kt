/*
 * Extension repeating the isVirtual rule: true when a virtual stage UUID exists.
 */
@file:JvmName("AssignedSessionKt")

package online.solvomex.domain.common.protocol.model

fun AssignedSession.getIsVirtual(): Boolean = assignedSimpleVirtualStageUuid != null
