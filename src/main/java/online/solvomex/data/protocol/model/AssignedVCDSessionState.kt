/*
 * Records the block indexes of a session under a protocol; being a Set, it drops duplicate
 * indexes.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class AssignedVCDSessionState(
    override val id: Long = 0,
    val protocolId: Long,
    val assignedSessionUuid: String,
    val assignedVCDSessionUuid: String,
    val blockIndexes: Set<Long>
) : Identifiable
