/*
 * Loads a client's stored consequence types and maps them to domain models inside
 * DataResult.Success.
 */
package unnamed

import online.solvomex.data.undesirablebehavior.model.ConsequenceType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType as ConsequenceTypeModel

/** A client's stored consequence types, as the create form lists them. */
class GetUndesirableBehaviorConsequenceTypesUseCase(
    private val repository: UndesirableBehaviorRepository,
    private val mapper: Mapper<ConsequenceType, ConsequenceTypeModel>,
) {
    data class Params(val clientId: Long)

    /**
     * The return type is always Success, so a repository failure reaches the caller as a thrown
     * exception.
     */
    suspend fun execute(params: Params): DataResult.Success<List<ConsequenceTypeModel>> =
        DataResult.Success(mapper.mapList(repository.getConsequenceTypes(params.clientId)))
}
