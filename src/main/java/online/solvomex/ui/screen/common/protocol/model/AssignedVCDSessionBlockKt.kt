/*
 * Reports a block as new while its id keeps the default of zero.
 */
@file:JvmName("AssignedVCDSessionBlockKt")

package online.solvomex.ui.screen.common.protocol.model

fun AssignedVCDSessionBlock.isNew() = id == 0L
