package unnamed

/**
 * A row of the synchronization_counters view: per client, how many items of each kind wait to be
 * synchronised.
 */
data class SynchronizationCounters2(
    val clientId: Long,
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
