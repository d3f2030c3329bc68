/*
 * Loads a client's stored antecedent types and maps them to domain models, always wrapped in
 * DataResult.Success.
 */
package unnamed

import online.solvomex.data.undesirablebehavior.model.AntecedentType
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType as AntecedentTypeModel

/** A client's stored antecedent types, as the create form lists them. */
class GetUndesirableBehaviorAntecedentTypesUseCase(
    private val repository: UndesirableBehaviorRepository,
    private val mapper: Mapper<AntecedentType, AntecedentTypeModel>,
) {
    data class Params(val clientId: Long)

    /**
     * The return type allows only Success, so a repository exception escapes execute instead of
     * becoming an Error.
     */
    suspend fun execute(params: Params): DataResult.Success<List<AntecedentTypeModel>> =
        DataResult.Success(mapper.mapList(repository.getAntecedentTypes(params.clientId)))
}
