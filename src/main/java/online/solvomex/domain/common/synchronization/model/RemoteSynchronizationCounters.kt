/*
 * Holds counts for each category of remote synchronization data; only clients has a default, 0, so
 * callers may leave it out.
 */
package online.solvomex.domain.common.synchronization.model

data class RemoteSynchronizationCounters(
    val assignedProtocols: Long,
    val bids: Long,
    val undesirableBehaviors: Long,
    val undesirableBehaviorAntecedentTypes: Long,
    val undesirableBehaviorBehaviorTypes: Long,
    val undesirableBehaviorConsequencesTypes: Long,
    val undesirableBehaviorConsequenceInBehaviorsTypes: Long,
    val appeals: Long,
    val appealTypes: Long,
    val clients: Long = 0
)
