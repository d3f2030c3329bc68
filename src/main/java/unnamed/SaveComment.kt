package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import online.solvomex.domain.common.bid.model.BidComment

/** Stores a comment made on the device, waiting to be sent with its bid. */
class SaveComment(
    private val bidCommentModelToBidCommentEntityMapper: Mapper<BidComment, online.solvomex.data.bid.model.BidComment>,
    private val bidRepository: BidDataRepository,
    dispatcherProvider: DispatcherProvider,
    processScope: CoroutineScope,
) : Interactor<SaveComment.Params>() {

    class Params(val comment: BidComment)

    private val scope = processScope + dispatcherProvider.io()

    override fun getScope() = scope

    override suspend fun doExecute(param: Params) {
        bidRepository.saveComments(bidCommentModelToBidCommentEntityMapper.map(param.comment))
    }
}

/** What an interactor reports of its run (loading, done, failed), under the name that the bid view models give it. */
typealias BaseMessageResult = BaseObject
