/*
 * Status predicates for AssignedProtocolPartial using the same 1 to 4 codes as AssignedProtocol;
 * the JvmName annotation fixes the generated Java class name.
 */
@file:JvmName("AssignedProtocolPartialKt")

package online.solvomex.ui.screen.common.protocol.model

fun AssignedProtocolPartial.isNew(): Boolean { return statusId == 1L; }
fun AssignedProtocolPartial.isActive(): Boolean { return statusId == 2L; }
fun AssignedProtocolPartial.isMaintaining(): Boolean { return statusId == 3L; }
fun AssignedProtocolPartial.isCompleted(): Boolean { return statusId == 4L; }
