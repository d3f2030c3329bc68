/*
 * Stores one client received from the API in the user repository, together with its curators,
 * therapists and clinical center. The invoke operator drives everything. Each response object
 * passes through a response-to-domain mapper and then a domain-to-entity mapper before its insert
 * call. The client-curator and client-therapist links are built directly as domain models from the
 * response ids. All writes run one after another in the calling coroutine, client first and
 * clinical center last. Nothing here catches errors, so an exception from any mapper or insert
 * stops the writes that would follow it.
 */
package unnamed

import online.solvomex.data.user.api.model.Client as ClientResponse
import online.solvomex.data.user.api.model.ClinicalCenter as ClinicalCenterResponse
import online.solvomex.data.user.api.model.Curator as CuratorResponse
import online.solvomex.data.user.api.model.Therapist as TherapistResponse
import online.solvomex.data.user.model.Client
import online.solvomex.data.user.model.ClientCurator
import online.solvomex.data.user.model.ClientTherapist
import online.solvomex.data.user.model.ClinicalCenter
import online.solvomex.data.user.model.Curator
import online.solvomex.data.user.model.Therapist
import online.solvomex.domain.common.user.model.Client as DomainClient
import online.solvomex.domain.common.user.model.ClientCurator as DomainClientCurator
import online.solvomex.domain.common.user.model.ClientTherapist as DomainClientTherapist
import online.solvomex.domain.common.user.model.ClinicalCenter as DomainClinicalCenter
import online.solvomex.domain.common.user.model.Curator as DomainCurator
import online.solvomex.domain.common.user.model.Therapist as DomainTherapist

/**
 * Curators, therapists, clinical centers and the client each get two mappers, response-to-domain
 * and domain-to-entity. The two link kinds only need the domain-to-entity half because they are
 * built locally from ids.
 */
class ClientSync(
    private val clientModelToClientEntityMapper: Mapper<DomainClient, Client>,
    private val clientCuratorModelToClientCuratorEntityMapper: Mapper<DomainClientCurator, ClientCurator>,
    private val clientResponseModelToClientModelMapper: Mapper<ClientResponse, DomainClient>,
    private val clientTherapistModelToClientTherapistEntityMapper: Mapper<DomainClientTherapist, ClientTherapist>,
    private val clinicalCenterModelToClinicalCenterEntityMapper: Mapper<DomainClinicalCenter, ClinicalCenter>,
    private val clinicalCenterResponseModelToClinicalCenterModelMapper: Mapper<ClinicalCenterResponse, DomainClinicalCenter>,
    private val curatorModelToCuratorEntityMapper: Mapper<DomainCurator, Curator>,
    private val curatorResponseModelToCuratorModelMapper: Mapper<CuratorResponse, DomainCurator>,
    private val therapistModelToTherapistEntityMapper: Mapper<DomainTherapist, Therapist>,
    private val therapistResponseModelToTherapistModelMapper: Mapper<TherapistResponse, DomainTherapist>,
    private val userRepository: ClientUserRepository
) {

    /**
     * A null curators or therapists list writes nothing for that kind, the same as an empty list.
     * The client and the clinical center are still written in both cases.
     */
    suspend operator fun invoke(params: Params) {
        params.client.let { client: ClientResponse ->
            saveClient(params.userId, client)
            // Each curator is inserted just before the link row that names it. With two curators A
            // and B, the inserts run curator A, link A, curator B, link B.
            client.curators?.forEach { curatorResponse: CuratorResponse  ->
                saveCurator(curatorResponse)
                saveClientCurator(DomainClientCurator(clientId = client.id, curatorId = curatorResponse.id))
            }
            client.therapists?.forEach { therapistResponse: TherapistResponse  ->
                saveTherapist(therapistResponse)
                // Both ids in the link come straight from the response objects, not from the
                // mapped entities.
                saveClientTherapist(DomainClientTherapist(clientId = client.id, therapistId = therapistResponse.id))
            }
            // The clinical center is not nullable here, so exactly one is written per call, after
            // all curator and therapist writes.
            saveClinicalCenter(client.clinicalCenter)
        }
    }

    /**
     * The userId comes from Params, not from the response, and replaces whatever the entity mapper
     * put there.
     */
    private suspend fun saveClient(userId: Long, clientResponse: ClientResponse) {
        clientResponseModelToClientModelMapper.map(clientResponse)
            .let(clientModelToClientEntityMapper::map)
            // the stored client is linked to the user it was synchronized for
            .copy(userId = userId)
            .let { entity -> userRepository.insertClient(entity) }
    }

    private suspend fun saveClientCurator(clientCurator: DomainClientCurator) {
        clientCuratorModelToClientCuratorEntityMapper.map(clientCurator)
            .let { entity -> userRepository.insertClientCurator(entity) }
    }

    private suspend fun saveClientTherapist(clientTherapist: DomainClientTherapist) {
        clientTherapistModelToClientTherapistEntityMapper.map(clientTherapist)
            .let { entity -> userRepository.insertClientTherapist(entity) }
    }

    private suspend fun saveClinicalCenter(clinicalCenterResponse: ClinicalCenterResponse) {
        clinicalCenterResponseModelToClinicalCenterModelMapper.map(clinicalCenterResponse)
            .let(clinicalCenterModelToClinicalCenterEntityMapper::map)
            .let { entity -> userRepository.insertClinicalCenter(entity) }
    }

    /**
     * Curators and therapists use the same two-step mapping. A curator shared by several clients
     * is inserted again on every sync, and insertCurator decides what happens to the repeat.
     */
    private suspend fun saveCurator(curatorResponse: CuratorResponse) {
        curatorResponseModelToCuratorModelMapper.map(curatorResponse)
            .let(curatorModelToCuratorEntityMapper::map)
            .let { entity -> userRepository.insertCurator(entity) }
    }

    private suspend fun saveTherapist(therapistResponse: TherapistResponse) {
        therapistResponseModelToTherapistModelMapper.map(therapistResponse)
            .let(therapistModelToTherapistEntityMapper::map)
            .let { entity -> userRepository.insertTherapist(entity) }
    }

    /**
     * userId is the local user the client is stored under; client is the raw API response.
     */
    data class Params(val userId: Long, val client: ClientResponse)
}
