/*
 * Loads a client's stored consequence-in-behavior types and maps each list to domain models,
 * returned as DataResult.Success.
 */
package unnamed

import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType as ConsequenceInBehaviorTypeModel

/** A client's stored consequence in behaviour types, as the create form lists them. */
class GetUndesirableBehaviorConsequenceInBehaviorTypesUseCase(
    private val repository: UndesirableBehaviorRepository,
    private val mapper: Mapper<ConsequenceInBehaviorType, ConsequenceInBehaviorTypeModel>,
) {
    data class Params(val clientId: Long)

    /**
     * The return type is always Success. An empty repository list gives an empty Success, and a
     * repository exception propagates out of execute.
     */
    suspend fun execute(params: Params): DataResult.Success<List<ConsequenceInBehaviorTypeModel>> =
        DataResult.Success(mapper.mapList(repository.getConsequenceInBehaviorTypes(params.clientId)))
}
