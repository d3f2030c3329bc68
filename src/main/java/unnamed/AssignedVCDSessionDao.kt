package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSession

/**
 * The VCD sessions (protocol_assigned_vcd_sessions), as AssignedVCDSessionLocalDataSource calls
 * them. AssignedVCDSessionDao_Impl holds the queries.
 */
abstract class AssignedVCDSessionDao : EntityDao<AssignedVCDSession>() {
    abstract suspend fun getSessionByUuid(uuid: String): AssignedVCDSession?

    abstract suspend fun getSessionsByUuids(vararg uuids: String): List<AssignedVCDSession>

    // Each session with the blocks whose session_uuid is its uuid.
    abstract suspend fun getSessionsWithBlocksByUuids(vararg uuids: String): List<AssignedPhaseStimulusStates>
}
