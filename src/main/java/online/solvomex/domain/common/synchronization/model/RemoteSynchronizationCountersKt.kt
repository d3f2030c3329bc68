/*
 * Estimates how many requests a remote synchronization needs from a set of counters.
 */
@file:JvmName("RemoteSynchronizationCountersKt")

package online.solvomex.domain.common.synchronization.model

// One request per assigned protocol plus one for each non-empty category
val RemoteSynchronizationCounters.sum: Long
    get() {
        val requests = assignedProtocols.let {
            val assignedProtocolsCount = it
            val bidsCount = if (bids > 0) 1 else 0
            val undesirableBehaviorsCount = if (undesirableBehaviors > 0) 1 else 0
            // The four undesirable-behavior type counts share one request, added when any of them
            // is positive.
            val undesirableBehaviorDetailsCount =
                if (undesirableBehaviorAntecedentTypes <= 0 && undesirableBehaviorBehaviorTypes <= 0 && undesirableBehaviorConsequencesTypes <= 0 && undesirableBehaviorConsequenceInBehaviorsTypes <= 0) 0 else 1
            val appealsCount = if (appeals > 0) 1 else 0
            val appealsDetailsCount = if (appealTypes > 0) 1 else 0
            assignedProtocolsCount + bidsCount + undesirableBehaviorsCount + undesirableBehaviorDetailsCount + appealsCount + appealsDetailsCount
        }
        // For example, 3 protocols with bids 5, appeals 2, clients 1 and every other count zero
        // gives 3 + 1 + 1 + 1 = 6.
        return requests + if (clients > 0) 1 else 0
    }
