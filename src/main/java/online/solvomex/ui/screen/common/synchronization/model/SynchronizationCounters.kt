/*
 * Per-client counters for each data category; the sum() extension folds them into one total, and a
 * total above zero marks the client unsynchronized.
 */
package online.solvomex.ui.screen.common.synchronization.model

data class SynchronizationCounters(
	val clientId: Long,
	val assignedProtocols: Long,
	val bids: Long,
	val undesirableBehaviors: Long,
	val undesirableBehaviorAntecedentTypes: Long,
	val undesirableBehaviorBehaviorTypes: Long,
	val undesirableBehaviorConsequencesTypes: Long,
	val undesirableBehaviorConsequenceInBehaviorsTypes: Long,
	val appeals: Long,
	val appealTypes: Long
)
