/*
 * Builds the mappers that carry a client and the people around it between the stored rows, the
 * domain model and the screens' model. Most are single copies, written as anonymous objects or
 * through mapper. provideClientDetailedMapper is wired from the part mappers passed to it.
 * clientDetailedUiMapper builds its own part mappers when it is created. Constructor arguments are
 * positional throughout, so a field added to a model must be added here in the same position.
 */
package unnamed

import online.solvomex.data.user.model.Client
import online.solvomex.data.user.model.ClientCurator
import online.solvomex.data.user.model.ClientTherapist
import online.solvomex.data.user.model.ClinicalCenter
import online.solvomex.data.user.model.Curator
import online.solvomex.data.user.model.Therapist
import online.solvomex.domain.common.synchronization.model.SynchronizationCounters
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.domain.common.user.model.Client as DomainClient
import online.solvomex.domain.common.user.model.ClientCurator as DomainClientCurator
import online.solvomex.domain.common.user.model.ClientTherapist as DomainClientTherapist
import online.solvomex.domain.common.user.model.ClinicalCenter as DomainClinicalCenter
import online.solvomex.domain.common.user.model.Curator as DomainCurator
import online.solvomex.domain.common.user.model.Therapist as DomainTherapist
import online.solvomex.ui.screen.common.user.model.Client as UiClient
import online.solvomex.ui.screen.common.user.model.ClientDetailed as UiClientDetailed
import online.solvomex.ui.screen.common.user.model.Curator as UiCurator

/**
 * The module of the client mappers: the stored client with its details to the domain model, the
 * domain models to the stored ones, and the domain ones to the screens' model. Each call returns a
 * new mapper.
 */
class ClientComponent {

    /**
     * The twelve values are passed by position. Their order must follow the domain Client
     * constructor, or two fields of the same type would be swapped without any error.
     */
    fun clientMapper(): Mapper<Client, DomainClient> = object : Mapper<Client, DomainClient> {
        override fun map(from: Client) = DomainClient(
            from.id, from.username, from.displayName, from.code, from.hash, from.hoursWithTherapist,
            from.hoursWithParents, from.entitiesUpdatedAt, from.clinicalCenterId, from.userId,
            from.timeZone, from.createdAt
        )
    }

    /**
     * Returns the stored-to-domain mapper for clinical centers. provideClientDetailedMapper can
     * take this mapper as its clinicalCenter argument.
     */
    fun clinicalCenterDomainMapper(): Mapper<ClinicalCenter, DomainClinicalCenter> = ClinicalCenterMapper()

    /**
     * Only id, username and display name are carried over to the domain curator.
     */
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
        // Each nested value goes through the mapper passed in for it. Missing counters or a
        // missing clinical center stay null. Curators and therapists are mapped one by one in list
        // order, so empty lists stay empty.
        override fun map(from: ClientWithDetails) = ClientDetailed(
            client.map(from.client),
            from.synchronizationCounters?.let { counters.map(it) },
            from.curators.map { curator.map(it) },
            from.therapists.map { therapist.map(it) },
            from.clinicalCenter?.let { clinicalCenter.map(it) },
        )
    }

    /** The domain models to the stored ones. */
    fun provideClientMapper(): Mapper<DomainClient, Client> = ClientDomainToDataMapper()

    /**
     * The stored clinical center is built from id and name alone.
     */
    fun clinicalCenterMapper(): Mapper<DomainClinicalCenter, ClinicalCenter> =
        mapper { c: DomainClinicalCenter -> ClinicalCenter(c.id, c.name) }

    /**
     * Copies the link's own id together with the client and curator ids it joins.
     */
    fun getClientCuratorMapper(): Mapper<DomainClientCurator, ClientCurator> =
        mapper { c: DomainClientCurator -> ClientCurator(c.id, c.clientId, c.curatorId) }

    fun getMapper(): Mapper<DomainClientTherapist, ClientTherapist> = ClientTherapistDataMapper()

    /** The domain client and curator to the ones the screens show. */
    fun clientUiMapper(): Mapper<DomainClient, UiClient> = mapper { c: DomainClient ->
        c.run { UiClient(id, username, displayName, code, hash, hoursWithTherapist, hoursWithParents, entitiesUpdatedAt, clinicalCenterId, userId, timeZone, createdAt) }
    }

    /**
     * Only id, username and display name reach the screens' curator.
     */
    fun createCuratorMapper(): Mapper<DomainCurator, UiCurator> = mapper { c: DomainCurator -> UiCurator(c.id, c.username, c.displayName) }

    /** The domain client with its details to the one the screens show. */
    fun clientDetailedUiMapper(): Mapper<ClientDetailed, UiClientDetailed> = object : Mapper<ClientDetailed, UiClientDetailed> {
        // These five part mappers are created once per returned mapper, and every map call reuses
        // them.
        private val client = clientUiMapper()
        private val counters = SynchronizationCountersMapper()
        private val curator = createCuratorMapper()
        private val therapist = TherapistMapper()
        private val clinicalCenter = ClinicalCenterMapper2()

        // Follows the same shape as the stored-to-domain version. Missing counters or a missing
        // clinical center stay null, and the curator and therapist lists keep their order.
        override fun map(from: ClientDetailed) = UiClientDetailed(
            client.map(from.client),
            from.synchronizationCounters?.let { counters.map(it) },
            from.curators.map { curator.map(it) },
            from.therapists.map { therapist.map(it) },
            from.clinicalCenter?.let { clinicalCenter.map(it) },
        )
    }
}
