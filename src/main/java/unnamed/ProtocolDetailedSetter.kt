/*
 * Copies a SyncRecord with its assignedProtocol set to the given detailed protocol; a null
 * argument sets it to null rather than keeping the old value.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed

object ProtocolDetailedSetter : (SyncRecord, AssignedProtocolDetailed?) -> SyncRecord {
    override fun invoke(
        receiver: SyncRecord,
        detailed: AssignedProtocolDetailed?
    ): SyncRecord {
        return receiver.copy(assignedProtocol = detailed)
    }
}
