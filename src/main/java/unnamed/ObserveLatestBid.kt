/*
 * Exposes the most recently stored bid as a stream of detailed bid models. Each emission of the
 * DAO's latest-bid query is mapped. Work is dispatched on the IO dispatcher returned by scope().
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.bid.model.BidDetailed

class ObserveLatestBid(
    private val bidDao: BidDao,
    private val bidDetailedResultModelToBidDetailedModelMapper: Mapper<BidResultModel, BidDetailed>,
    dispatcherProvider: DispatcherProvider,
) : BaseFlowInteractor<Unit, BidDetailed?>() {

    private val ioDispatcher: CoroutineDispatcher = dispatcherProvider.io()

    override fun scope() = ioDispatcher

    override fun buildFlow(params: Unit): Flow<BidDetailed?> {
        return bidDao.observeLatestBid()
            .map { result ->
                result?.let { bidDetailedResultModelToBidDetailedModelMapper.map(it) }
            }
    }
}
