package unnamed

import online.solvomex.domain.common.undesirablebehavior.model.UnitType

/** The client's unit types of all four kinds that the server does not have yet. */
class GetUnitTypesByClient(private val repository: UndesirableBehaviorRepository) {
    data class GetUnitTypesByClientParams(val clientId: Long)

    suspend operator fun invoke(params: GetUnitTypesByClientParams): List<UnitType> = repository.getUnitTypes(params.clientId)
}
