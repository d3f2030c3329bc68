/*
 * Lists the fixed bid statuses, each with a numeric id and a string key.
 */
package online.solvomex.data.bid.model

enum class BidStatus(val id: Long, val key: String) {
    STATUS_NEW(id = 1L, key = "bids.statuses.New"),
    STATUS_WORK_THERAPIST(id = 2L, key = "bids.statuses.Being processed by the therapist"),
    STATUS_WORK_CURATOR(id = 3L, key = "bids.statuses.Being processed by the curator"),
    STATUS_WORK_BCBA(id = 4L, key = "bids.statuses.Being processed by the BCBA"),
    STATUS_ASSIGNED(id = 5L, key = "bids.statuses.Assigned"),
    STATUS_CLOSE(id = 6L, key = "ru.bids.statuses.Cancelled");

    companion object {
        /**
         * The map is built once from all entries, so byId returns null when no status has that id,
         * as with byId(7).
         */
        private val map = BidStatus.values().associateBy(BidStatus::id)
        fun byId(id: Long) = map[id]
    }
}
