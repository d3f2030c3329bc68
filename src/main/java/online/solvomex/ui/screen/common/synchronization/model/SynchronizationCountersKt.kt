package online.solvomex.ui.screen.common.synchronization.model

/**
 * Assigned protocols count individually; every other category adds at most one.
 */
fun SynchronizationCounters.sum(): Long {
	// The four type counters share one slot: 3 behaviors and 5 antecedent types add 2.
	val sum = arrayOf(
		if (appeals > 0) 1 else 0,
		if (appealTypes > 0) 1 else 0,
		if (bids > 0) 1 else 0,
		if (undesirableBehaviors > 0) 1 else 0,
		if (undesirableBehaviorAntecedentTypes > 0
			|| undesirableBehaviorBehaviorTypes > 0
			|| undesirableBehaviorConsequencesTypes > 0
			|| undesirableBehaviorConsequenceInBehaviorsTypes > 0
		) 1 else 0
	)
	return assignedProtocols + sum.sum()
}
