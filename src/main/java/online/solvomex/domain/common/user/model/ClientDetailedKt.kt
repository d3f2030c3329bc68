@file:JvmName("ClientDetailedKt")

package online.solvomex.domain.common.user.model

// Assigned protocols count fully; every other counter group adds at most one.
fun ClientDetailed.isUnSynchronized(): Boolean =
    synchronizationCounters?.let {
        (it.assignedProtocols +
                (if (it.appeals > 0L) 1 else 0) +
                (if (it.appealTypes > 0L) 1 else 0) +
                (if (it.bids > 0L) 1 else 0) +
                (if (it.undesirableBehaviors > 0L) 1 else 0) +
                (if (it.undesirableBehaviorAntecedentTypes <= 0L &&
                        it.undesirableBehaviorBehaviorTypes <= 0L &&
                        it.undesirableBehaviorConsequencesTypes <= 0L &&
                        it.undesirableBehaviorConsequenceInBehaviorsTypes <= 0L) 0 else 1)) > 0L
    } ?: false
