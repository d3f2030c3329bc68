/*
 * Removes a client's outdated bids, then its synced bids, as two sequential suspending repository
 * calls.
 */
package unnamed

class BidSyncCleaner constructor(
        private val bidRepository: BidRepository) {

    data class Params(val clientId: Long)

    suspend operator fun invoke(params: Params) {

        bidRepository.deleteOutdatedBids(params.clientId)
        bidRepository.deleteSyncedBids(params.clientId)

    }
}
