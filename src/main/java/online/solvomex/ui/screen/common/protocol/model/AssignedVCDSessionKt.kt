/*
 * Completion needs totalCount exactly equal to nine, so a higher count also fails.
 */
@file:JvmName("AssignedVCDSessionKt")

package online.solvomex.ui.screen.common.protocol.model

const val BLOCK_COUNT_IN_SESSION = 9L

fun AssignedVCDSession.isCompleted() = totalCount == BLOCK_COUNT_IN_SESSION
