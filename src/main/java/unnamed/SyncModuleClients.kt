package unnamed

import online.solvomex.data.user.model.Therapist
import online.solvomex.domain.common.user.model.Curator as DomainCurator
import online.solvomex.domain.common.user.model.Therapist as DomainTherapist
import online.solvomex.data.user.api.model.Curator as CuratorResponse
import online.solvomex.data.user.api.model.Therapist as TherapistResponse

/**
 * ClientSync with the mappers it takes: the server's client, curators, therapists and clinical
 * centre to domain models (ClinicalCenterModule's for the client and centre), and those to rows
 * (ClientComponent's for the client, its curators, therapists and centre; the client's user id is
 * set by ClientSync).
 */
fun SyncModule.clientSync(userRepository: ClientUserRepository) = ClientComponent().let { clients ->
    ClientSync(
        clients.provideClientMapper(),
        clients.getClientCuratorMapper(),
        ClinicalCenterModule().clientMapper(),
        clients.getMapper(),
        clients.clinicalCenterMapper(),
        ClinicalCenterModule().clinicalCenterMapper(),
        CuratorMapper(),
        mapper { c: CuratorResponse -> DomainCurator(c.id, c.username, c.displayName) },
        mapper { t: DomainTherapist -> Therapist(t.id, t.username, t.displayName) },
        mapper { t: TherapistResponse -> DomainTherapist(t.id, t.username, t.displayName) },
        userRepository,
    )
}
