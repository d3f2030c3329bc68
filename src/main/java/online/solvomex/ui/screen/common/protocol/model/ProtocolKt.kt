/*
 * Turns a protocol's teaching method id into boolean checks, compiled into a JVM class named
 * ProtocolKt.
 */
@file:JvmName("ProtocolKt")

package online.solvomex.ui.screen.common.protocol.model

// Checks against the ids of the teaching methods
fun Protocol.isChain() = teachingMethodId == 5L

fun Protocol.isDTT() = teachingMethodId == 1L

fun Protocol.isMand() = teachingMethodId == 3L

fun Protocol.isSentenceStructure() = teachingMethodId == 7L

fun Protocol.isShaping() = teachingMethodId == 6L

fun Protocol.isVCD() = teachingMethodId == 4L

/**
 * The literals all differ, so at most one check holds for any protocol.
 */
fun Protocol.isWithoutDiscrimination() = teachingMethodId == 8L
