/*
 * Exposes a flow of the detailed group for a given uuid, converting each repository emission to
 * the domain model, with scope() supplying the IO dispatcher from the provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.protocol.model.GroupDetailed

class ObserveGroup(
    private val protocolRepository: ProtocolRepository,
    private val groupDetailedResultModelToGroupDetailedModelMapper: Mapper<GroupDetailedResultModel, GroupDetailed>,
    private val dispatcherProvider: DispatcherProvider
) : BaseFlowInteractor<ObserveGroup.Params, GroupDetailed?>() {

    override fun scope(): CoroutineDispatcher = dispatcherProvider.io

    override fun buildFlow(params: Params): Flow<GroupDetailed?> {
        return protocolRepository.observeGroup(params.uuid)
            .map { resultModel ->
                return@map if (resultModel == null) {
                    resultModel
                } else {
                    groupDetailedResultModelToGroupDetailedModelMapper.map(resultModel)
                }
            }
    }

    data class Params(
        val uuid: String
    )
}
