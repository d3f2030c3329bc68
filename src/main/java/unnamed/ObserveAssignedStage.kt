/*
 * Observes one assigned stage by id and turns each stage bundle the repository emits into a
 * detailed domain model. buildFlow wraps the repository flow in a hand-written Flow whose collect
 * forwards every upstream value through a mapping collector, so it acts like a map operator.
 * Nothing is read until something collects it. scope supplies the IO dispatcher to the base
 * interactor.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed

class ObserveAssignedStage(
    private val assignedStageDetailedResultModelToAssignedStageDetailedModelMapper: Mapper<AssignedStageBundle, AssignedStageDetailed>,
    private val protocolRepository: ProtocolRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseFlowInteractor<ObserveAssignedStage.Params, AssignedStageDetailed?>() {

    private class AssignedStageObservable(
        private val source: Flow<AssignedStageBundle?>,
        private val interactor: ObserveAssignedStage
    ) : Flow<AssignedStageDetailed?> {

        private class AssignedStageMapCollector(
            private val collector: FlowCollector<AssignedStageDetailed?>,
            private val interactor: ObserveAssignedStage
        ) : FlowCollector<AssignedStageBundle?> {

            /**
             * A null bundle is passed downstream as null rather than being dropped, and only
             * non-null bundles go through the mapper.
             */
            override suspend fun emit(value: AssignedStageBundle?) {
                collector.emit(
                    value?.let {
                        interactor.assignedStageDetailedResultModelToAssignedStageDetailedModelMapper.map(it)
                    }
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<AssignedStageDetailed?>) {
            // Every collect starts a new collection of the source flow, wrapping the caller's
            // collector.
            source.collect(AssignedStageMapCollector(collector, interactor))
        }
    }

    override fun scope(): CoroutineDispatcher = dispatcherProvider.io()

    override fun buildFlow(params: Params): Flow<AssignedStageDetailed?> {
        return AssignedStageObservable(protocolRepository.observeAssignedStage(params.stageId), this)
    }

    data class Params(val stageId: Long)
}
