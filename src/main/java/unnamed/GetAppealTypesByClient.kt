/*
 * Loads the appeal types stored for one client from the repository and converts them from the
 * data-layer model to the domain-layer model with the injected mapper.
 */
package unnamed

import online.solvomex.data.appeal.model.AppealType

class GetAppealTypesByClient(
        private val repository: AppealRepository,
        private val mapper: Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType>
) {
    suspend operator fun invoke(params: Params): List<online.solvomex.domain.common.appeal.model.AppealType> {
        val types = repository.getAppealTypes(params.clientId)
        return mapper.mapList(types)
    }

    data class Params(val clientId: Long)
}
