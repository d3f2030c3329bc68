/*
 * Streams one page of a client's assigned protocols as domain models. Callers pass Params, and
 * buildFlow maps every list the repository emits through the summary-to-partial mapper. scope()
 * returns the dispatcher read once from dispatcherProvider when the interactor is built.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.protocol.model.AssignedProtocolPartial

class ObserveAssignedProtocols(
    private val protocolRepository: ProtocolRepository2,
    private val assignedProtocolPartialResultModelToAssignedProtocolPartialModelMapper: Mapper<AssignedProtocolSummary, AssignedProtocolPartial>,
    private val dispatcherProvider: DispatcherProvider
) : BaseFlowInteractor<ObserveAssignedProtocols.Params, List<AssignedProtocolPartial>>() {
    private val dispatcher: CoroutineDispatcher = dispatcherProvider.dispatcher

    override fun scope(): CoroutineDispatcher = dispatcher

    data class Params(
        val clientId: Long,
        val limit: Int,
        val offset: Int
    )

    override fun buildFlow(params: Params): Flow<List<AssignedProtocolPartial>> {
        /**
         * Params declares limit before offset, but the repository takes offset before limit. Each
         * emitted list of summaries is converted as a whole.
         */
        return protocolRepository.observeAssignedProtocols(params.clientId, params.offset, params.limit).map { summaries ->
            assignedProtocolPartialResultModelToAssignedProtocolPartialModelMapper.mapList(summaries)
        }
    }
}
