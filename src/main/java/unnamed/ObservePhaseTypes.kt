/*
 * Turns the repository's stream of phase type entities into a stream of domain phase type lists.
 * scope() hands the provider's background dispatcher to the base interactor. buildFlow wraps the
 * repository flow in a hand-written Flow. That flow's collector maps each emitted entity list
 * through ListMapper with the injected mapper, then passes the result downstream.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import online.solvomex.domain.common.protocol.model.PhaseType

class ObservePhaseTypes(
    private val protocolRepository: ProtocolRepository,
    private val phaseTypeEntityToPhaseTypeModelMapper: Mapper<online.solvomex.data.protocol.model.PhaseType, PhaseType>,
    private val dispatcherProvider: DispatcherProvider
) : BaseFlowInteractor<Unit, List<PhaseType>>() {

    override fun scope(): CoroutineDispatcher = dispatcherProvider.background()

    /**
     * Nothing is subscribed here; the repository flow is collected only when the returned flow is
     * collected, and again for each new collector.
     */
    override fun buildFlow(params: Unit): Flow<List<PhaseType>> = PhaseTypesFlow(
        flow = protocolRepository.observePhaseTypes(),
        parent = this
    )

    // Maps every list of phase type entities emitted upstream to domain models.
    class PhaseTypesFlow(
        private val flow: Flow<List<online.solvomex.data.protocol.model.PhaseType>>,
        private val parent: ObservePhaseTypes
    ) : Flow<List<PhaseType>> {

        override suspend fun collect(collector: FlowCollector<List<PhaseType>>) {
            flow.collect(PhaseTypesMapCollector(collector, parent))
        }

        class PhaseTypesMapCollector(
            private val collector: FlowCollector<List<PhaseType>>,
            private val parent: ObservePhaseTypes
        ) : FlowCollector<List<online.solvomex.data.protocol.model.PhaseType>> {

            /**
             * Upstream stays suspended until the downstream collector has taken the mapped list,
             * so emissions are never buffered or dropped in between.
             */
            override suspend fun emit(value: List<online.solvomex.data.protocol.model.PhaseType>) {
                collector.emit(
                    ListMapper.mapList(
                        parent.phaseTypeEntityToPhaseTypeModelMapper,
                        value
                    )
                )
            }
        }
    }
}
