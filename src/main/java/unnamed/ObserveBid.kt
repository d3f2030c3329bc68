package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.bid.model.BidDetailed

/** One stored bid with its client and comments, by id, as it changes (null while it is not stored). */
class ObserveBid(
    private val bidDao: BidDao,
    private val bidDetailedResultModelToBidDetailedModelMapper: Mapper<BidResultModel, BidDetailed>,
    dispatcherProvider: DispatcherProvider,
) : BaseFlowInteractor<ObserveBid.Params, BidDetailed?>() {

    data class Params(val bidId: Long)

    private val ioDispatcher: CoroutineDispatcher = dispatcherProvider.io()

    override fun scope() = ioDispatcher

    override fun buildFlow(params: Params): Flow<BidDetailed?> =
        bidDao.observeBidDetails(params.bidId).map { result -> result?.let { bidDetailedResultModelToBidDetailedModelMapper.map(it) } }
}
