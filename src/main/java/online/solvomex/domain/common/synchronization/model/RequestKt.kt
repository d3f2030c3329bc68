/*
 * Answers, for a list of requests, whether any one has a Type in a fixed set; an empty list always
 * gives false. Every check except the APPEAL-only and UNDESIRABLE_BEHAVIOR-only ones also matches
 * FULL.
 */
@file:JvmName("RequestKt")

package online.solvomex.domain.common.synchronization.model

fun List<Request>.containsTypeAppeal(): Boolean =
    any { it.type in listOf(Type.APPEAL) }

fun List<Request>.containsTypeAppealOrFull(): Boolean =
    any { it.type in listOf(Type.FULL, Type.APPEAL) }

fun List<Request>.containsTypeBidOrFull(): Boolean =
    any { it.type in listOf(Type.FULL, Type.BID) }

fun List<Request>.containsTypeProtocolOrFull(): Boolean =
    any { it.type in listOf(Type.FULL, Type.PROTOCOL) }

fun List<Request>.containsTypeUndesirableBehavior(): Boolean =
    any { it.type in listOf(Type.UNDESIRABLE_BEHAVIOR) }

fun List<Request>.containsTypeUndesirableBehaviorOrFull(): Boolean =
    any { it.type in listOf(Type.FULL, Type.UNDESIRABLE_BEHAVIOR) }
