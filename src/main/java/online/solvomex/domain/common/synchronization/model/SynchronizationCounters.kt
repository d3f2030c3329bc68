/*
 * Per-client counts of synchronization items, one Long per category; only clientId has a default,
 * 0L.
 */
package online.solvomex.domain.common.synchronization.model

data class SynchronizationCounters(
    val clientId: Long = 0L,
    val assignedProtocols: Long,
    val bids: Long,
    val undesirableBehaviors: Long,
    val undesirableBehaviorAntecedentTypes: Long,
    val undesirableBehaviorBehaviorTypes: Long,
    val undesirableBehaviorConsequencesTypes: Long,
    val undesirableBehaviorConsequenceInBehaviorsTypes: Long,
    val appeals: Long,
    val appealTypes: Long,
)
