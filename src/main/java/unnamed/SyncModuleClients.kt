package unnamed

import online.solvomex.data.api.model.toLong
import online.solvomex.data.user.model.ClientCurator
import online.solvomex.data.user.model.ClinicalCenter
import online.solvomex.data.user.model.Therapist
import online.solvomex.domain.common.user.model.Client as DomainClient
import online.solvomex.domain.common.user.model.ClientCurator as DomainClientCurator
import online.solvomex.domain.common.user.model.ClinicalCenter as DomainClinicalCenter
import online.solvomex.domain.common.user.model.Curator as DomainCurator
import online.solvomex.domain.common.user.model.Therapist as DomainTherapist
import online.solvomex.data.user.api.model.Client as ClientResponse
import online.solvomex.data.user.api.model.ClinicalCenter as ClinicalCenterResponse
import online.solvomex.data.user.api.model.Curator as CuratorResponse
import online.solvomex.data.user.api.model.Therapist as TherapistResponse
import org.threeten.bp.ZoneId

/**
 * ClientSync with the mappers it takes: the server's client, curators, therapists and clinical
 * centre to domain models, and those to rows (the client's user id is set by ClientSync).
 */
fun SyncModule.clientSync(userRepository: ClientUserRepository) = ClientSync(
    ClientDomainToDataMapper(),
    mapper { c: DomainClientCurator -> ClientCurator(c.id, c.clientId, c.curatorId) },
    mapper { c: ClientResponse ->
        DomainClient(
            c.id, c.username, c.displayName, c.code, c.hash, c.hoursWithTherapist ?: 0, c.hoursWithParents ?: 0,
            c.entitiesUpdatedAt?.toLong() ?: 0L, c.clinicalCenter.id, 0L, ZoneId.of(c.timeZone),
        )
    },
    ClientTherapistDataMapper(),
    mapper { c: DomainClinicalCenter -> ClinicalCenter(c.id, c.name) },
    mapper { c: ClinicalCenterResponse -> DomainClinicalCenter(c.id, c.name) },
    CuratorMapper(),
    mapper { c: CuratorResponse -> DomainCurator(c.id, c.username, c.displayName) },
    mapper { t: DomainTherapist -> Therapist(t.id, t.username, t.displayName) },
    mapper { t: TherapistResponse -> DomainTherapist(t.id, t.username, t.displayName) },
    userRepository,
)
