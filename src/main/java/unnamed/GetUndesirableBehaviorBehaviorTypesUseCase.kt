/*
 * Loads a client's stored behavior types and maps them to domain models, wrapped in
 * DataResult.Success.
 */
package unnamed

import online.solvomex.data.undesirablebehavior.model.BehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType as BehaviorTypeModel

/** A client's stored behavior types, as the create form lists them. */
class GetUndesirableBehaviorBehaviorTypesUseCase(
    private val repository: UndesirableBehaviorRepository,
    private val mapper: Mapper<BehaviorType, BehaviorTypeModel>,
) {
    data class Params(val clientId: Long)

    /**
     * The return type has no Error case, so an exception from the repository propagates to the
     * caller.
     */
    suspend fun execute(params: Params): DataResult.Success<List<BehaviorTypeModel>> =
        DataResult.Success(mapper.mapList(repository.getBehaviorTypes(params.clientId)))
}
