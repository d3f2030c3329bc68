/*
 * Bundles a client with its curators, its therapists, and a nullable clinical center and
 * synchronization counters; isUnSynchronized returns false when the counters are null.
 */
package online.solvomex.domain.common.user.model

import online.solvomex.domain.common.synchronization.model.SynchronizationCounters

data class ClientDetailed(
    val client: Client,
    val synchronizationCounters: SynchronizationCounters?,
    val curators: List<Curator>,
    val therapists: List<Therapist>,
    val clinicalCenter: ClinicalCenter?
)
