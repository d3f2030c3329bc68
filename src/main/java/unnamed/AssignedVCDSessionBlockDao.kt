package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSessionBlock

/**
 * The blocks of the VCD sessions (protocol_assigned_vcd_session_blocks), as
 * AssignedVCDSessionBlockLocalDataSource calls them. AssignedVCDSessionBlockDao_Impl holds the
 * queries.
 */
abstract class AssignedVCDSessionBlockDao : EntityDao<AssignedVCDSessionBlock>() {
    abstract suspend fun getByUuids(vararg uuids: String): List<AssignedVCDSessionBlock>
}
