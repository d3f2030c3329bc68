package unnamed

import online.solvomex.data.user.model.Client
import online.solvomex.data.user.model.ClinicalCenter
import online.solvomex.data.user.model.Curator
import online.solvomex.data.user.model.Therapist

/**
 * A row of user_clients with what ClientDao loads beside it: its curators and therapists, its
 * clinical center and its counters from the synchronization_counters view.
 */
data class ClientWithDetails(
    val client: Client,
    val curators: List<Curator>,
    val therapists: List<Therapist>,
    val clinicalCenter: ClinicalCenter?,
    val synchronizationCounters: SynchronizationCounters2?,
)
