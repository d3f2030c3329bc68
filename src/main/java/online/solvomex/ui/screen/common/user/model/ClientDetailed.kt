/*
 * Bundles a client with its curators and therapists, plus counters and a clinical center that may
 * each be null.
 */
package online.solvomex.ui.screen.common.user.model

import online.solvomex.ui.screen.common.synchronization.model.SynchronizationCounters

data class ClientDetailed(
	val client: Client,
	val synchronizationCounters: SynchronizationCounters?,
	val curators: List<Curator>,
	val therapists: List<Therapist>,
	val clinicalCenter: ClinicalCenter?
)
