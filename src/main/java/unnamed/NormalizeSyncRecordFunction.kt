/*
 * Fills a sync record's missing timestamp by parsing its raw timestamp string, and keeps an
 * existing timestamp.
 */
package unnamed

import org.threeten.bp.OffsetDateTime

object NormalizeSyncRecordFunction : (SyncRecord) -> SyncRecord {
    override operator fun invoke(record: SyncRecord): SyncRecord {
        return record.copy(
            timestamp = record.timestamp ?: OffsetDateTime.parse(record.rawTimestamp)
        )
    }
}
