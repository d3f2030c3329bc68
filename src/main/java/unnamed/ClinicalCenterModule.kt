package unnamed

import online.solvomex.data.api.model.toLong
import online.solvomex.domain.common.user.model.Client
import online.solvomex.domain.common.user.model.ClinicalCenter
import online.solvomex.data.user.api.model.Client as ClientResponse
import online.solvomex.data.user.api.model.ClinicalCenter as ClinicalCenterResponse
import org.threeten.bp.ZoneId

/**
 * The module of the server's client and clinical centre mappers: each to the domain model (the
 * client's user id is set by ClientSync). Each call returns a new mapper.
 */
class ClinicalCenterModule {

    fun clientMapper(): Mapper<ClientResponse, Client> = mapper { c: ClientResponse ->
        Client(
            c.id, c.username, c.displayName, c.code, c.hash, c.hoursWithTherapist ?: 0, c.hoursWithParents ?: 0,
            c.entitiesUpdatedAt?.toLong() ?: 0L, c.clinicalCenter.id, 0L, ZoneId.of(c.timeZone),
        )
    }

    fun clinicalCenterMapper(): Mapper<ClinicalCenterResponse, ClinicalCenter> =
        mapper { c: ClinicalCenterResponse -> ClinicalCenter(c.id, c.name) }
}
