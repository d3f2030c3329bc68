/*
 * Replaces the record's client with the given details; a null argument returns the record
 * unchanged.
 */
package unnamed

import online.solvomex.domain.common.user.model.ClientDetailed

object TimeZoneSetter : (SyncRecord, ClientDetailed?) -> SyncRecord {
    override fun invoke(
        receiver: SyncRecord,
        detailed: ClientDetailed?
    ): SyncRecord {
        return detailed?.let { receiver.copy(client = detailed) } ?: receiver
    }
}
