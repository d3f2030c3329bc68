package unnamed

/** How many of the client's bids the server does not have yet. */
class GetNotSynchronizedBidCountByClient(private val bidRepository: BidRepository) {
    data class Params(val clientId: Long)

    suspend fun execute(params: Params): Long = bidRepository.countNotSynchronizedBids(params.clientId)
}
