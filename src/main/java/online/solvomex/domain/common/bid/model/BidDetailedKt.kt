@file:JvmName("BidDetailedKt")

package online.solvomex.domain.common.bid.model

import online.solvomex.data.bid.model.BidStatus
import org.threeten.bp.OffsetDateTime as Date

// A bid not yet assigned is overdue when flagged so, or when its last change is at least 3 units back in the client's time zone.
fun BidDetailed.isOverdue(): Boolean = bid.statusId < BidStatus.STATUS_ASSIGNED.id && (bid.isOverdue ||
        Date.now(client.client.timeZone).toLocalDate().minusDays(3L) >= (bid.updatedAt ?: bid.createdAt).toLocalDate()
        )
