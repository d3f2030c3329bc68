/*
 * Totals the counters: assignedProtocols counts in full, and each other category adds at most 1.
 */
@file:JvmName("SynchronizationCountersKt")

package online.solvomex.domain.common.synchronization.model

fun SynchronizationCounters.sum(): Long {
    return assignedProtocols +
        (if (appeals > 0) 1 else 0) +
        (if (appealTypes > 0) 1 else 0) +
        (if (bids > 0) 1 else 0) +
        (if (undesirableBehaviors > 0) 1 else 0) +
        (
            if (undesirableBehaviorAntecedentTypes <= 0
                && undesirableBehaviorBehaviorTypes <= 0
                && undesirableBehaviorConsequencesTypes <= 0
                && undesirableBehaviorConsequenceInBehaviorsTypes <= 0
            ) {
                0
            } else {
                1
            }
            )
}
