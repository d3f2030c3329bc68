/*
 * Extension that decides whether a detailed bid counts as overdue.
 */
package online.solvomex.ui.screen.common.bid.model

import online.solvomex.data.bid.model.BidStatus
import org.threeten.bp.OffsetDateTime

/**
 * True only while statusId is below STATUS_ASSIGNED's id and either bid.isOverdue is set or, in
 * client.client.timeZone, the updatedAt date (createdAt if null) is at least 3 days back; e.g.
 * last change on day 10 is overdue from day 13.
 */
fun BidDetailed.isOverdue(): Boolean = bid.statusId<BidStatus.STATUS_ASSIGNED.id && (bid.isOverdue || OffsetDateTime.now(client.client.timeZone).toLocalDate().minusDays(3L) >=(bid.updatedAt?:bid.createdAt).toLocalDate())
