/*
 * Streams a phase's intervals as domain models. Each list the repository flow emits is converted
 * by mapList, and scope names the io dispatcher.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.protocol.model.IntervalDetailed

class ObservePhaseIntervals(
    private val protocolRepository: ProtocolRepository2,
    private val intervalDetailedResultModelToIntervalDetailedModelMapper: Mapper<IntervalBundle, IntervalDetailed>,
    private val dispatcherProvider: DispatcherProvider
) : BaseFlowInteractor<ObservePhaseIntervals.Params, List<IntervalDetailed>>() {


    override fun scope() = dispatcherProvider.io

    data class Params(
        val phaseId: Long
    )

    override fun buildFlow(params: Params): Flow<List<IntervalDetailed>> {
        /**
         * Mapping runs once per emission, so each repository update yields one freshly mapped
         * list.
         */
        return protocolRepository.observeIntervals(params.phaseId).map { intervalDetailedResultModelToIntervalDetailedModelMapper.mapList(it) }
    }

}
