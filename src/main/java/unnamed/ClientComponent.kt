package unnamed

import online.solvomex.data.user.model.Client
import online.solvomex.data.user.model.ClinicalCenter
import online.solvomex.data.user.model.Curator
import online.solvomex.data.user.model.Therapist
import online.solvomex.domain.common.synchronization.model.SynchronizationCounters
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.domain.common.user.model.Client as DomainClient
import online.solvomex.domain.common.user.model.ClinicalCenter as DomainClinicalCenter
import online.solvomex.domain.common.user.model.Curator as DomainCurator
import online.solvomex.domain.common.user.model.Therapist as DomainTherapist
import online.solvomex.ui.screen.common.user.model.Client as UiClient
import online.solvomex.ui.screen.common.user.model.ClientDetailed as UiClientDetailed
import online.solvomex.ui.screen.common.user.model.Curator as UiCurator

/**
 * The module of the client mappers: the stored client with its details to the domain model, and
 * that to the screens' model. Each call returns a new mapper.
 */
class ClientComponent {

    fun clientMapper(): Mapper<Client, DomainClient> = object : Mapper<Client, DomainClient> {
        override fun map(from: Client) = DomainClient(
            from.id, from.username, from.displayName, from.code, from.hash, from.hoursWithTherapist,
            from.hoursWithParents, from.entitiesUpdatedAt, from.clinicalCenterId, from.userId,
            from.timeZone, from.createdAt
        )
    }

    fun clinicalCenterDomainMapper(): Mapper<ClinicalCenter, DomainClinicalCenter> = ClinicalCenterMapper()

    fun getCuratorMapper(): Mapper<Curator, DomainCurator> = object : Mapper<Curator, DomainCurator> {
        override fun map(from: Curator) = DomainCurator(from.id, from.username, from.displayName)
    }

    fun therapistMapper(): Mapper<Therapist, DomainTherapist> = object : Mapper<Therapist, DomainTherapist> {
        override fun map(from: Therapist) = DomainTherapist(from.id, from.username, from.displayName)
    }

    fun provideClientDetailedMapper(
        client: Mapper<Client, DomainClient>,
        clinicalCenter: Mapper<ClinicalCenter, DomainClinicalCenter>,
        curator: Mapper<Curator, DomainCurator>,
        counters: Mapper<SynchronizationCounters2, SynchronizationCounters>,
        therapist: Mapper<Therapist, DomainTherapist>,
    ): Mapper<ClientWithDetails, ClientDetailed> = object : Mapper<ClientWithDetails, ClientDetailed> {
        override fun map(from: ClientWithDetails) = ClientDetailed(
            client.map(from.client),
            from.synchronizationCounters?.let { counters.map(it) },
            from.curators.map { curator.map(it) },
            from.therapists.map { therapist.map(it) },
            from.clinicalCenter?.let { clinicalCenter.map(it) },
        )
    }

    /** The domain client with its details to the one the screens show. */
    fun clientDetailedUiMapper(): Mapper<ClientDetailed, UiClientDetailed> = object : Mapper<ClientDetailed, UiClientDetailed> {
        private val counters = SynchronizationCountersMapper()
        private val therapist = TherapistMapper()
        private val clinicalCenter = ClinicalCenterMapper2()

        override fun map(from: ClientDetailed) = UiClientDetailed(
            from.client.run {
                UiClient(id, username, displayName, code, hash, hoursWithTherapist, hoursWithParents, entitiesUpdatedAt, clinicalCenterId, userId, timeZone, createdAt)
            },
            from.synchronizationCounters?.let { counters.map(it) },
            from.curators.map { UiCurator(it.id, it.username, it.displayName) },
            from.therapists.map { therapist.map(it) },
            from.clinicalCenter?.let { clinicalCenter.map(it) },
        )
    }
}
