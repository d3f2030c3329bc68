/*
 * Streams the detailed levels of one phase: each list the repository flow emits is mapped to
 * domain levels, so every upstream emission yields one mapped list.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.protocol.model.LevelDetailed

class ObservePhaseLevels(
    private val protocolRepository: ProtocolRepository,
    private val levelDetailedResultModelToLevelDetailedModelMapper: Mapper<LevelDetailedResultModel, LevelDetailed>,
    private val dispatcherProvider: DispatcherProvider,
) : BaseFlowInteractor<ObservePhaseLevels.Params, List<LevelDetailed>>() {
    /**
     * Returns the provider's dispatcher for the base interactor to use.
     */
    override fun scope(): CoroutineDispatcher = dispatcherProvider.dispatcher

    /**
     * The map operator runs the mapper once per emission, only while the flow is collected.
     */
    override fun buildFlow(params: Params): Flow<List<LevelDetailed>> =
        protocolRepository.observeLevels(params.phaseId).map {
            levelDetailedResultModelToLevelDetailedModelMapper.mapList(it)
        }

    data class Params(val phaseId: Long)
}
