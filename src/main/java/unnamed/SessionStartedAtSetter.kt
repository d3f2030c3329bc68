/*
 * Sets sessionStartedAt to the current time in the record's zone only when it is still null.
 */
package unnamed

import org.threeten.bp.OffsetDateTime

object SessionStartedAtSetter : (SyncRecord) -> SyncRecord {
    override fun invoke(
        receiver: SyncRecord
    ): SyncRecord {
        return receiver.copy(sessionStartedAt = receiver.sessionStartedAt ?: OffsetDateTime.now(receiver.timeZone))
    }
}
