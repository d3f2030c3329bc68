/*
 * Saves batches of assigned group states by looking up stored rows with the same ids in one query.
 * Each incoming item is merged onto its stored match, and all results are written in a single
 * call. An item with no stored row is merged with itself, so it is written as given.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedGroupState

class AssignedGroupStateLocalDataSource(
    private val dao: AssignedGroupStateDao,
) {
    suspend fun loadByUuid(uuid: String): List<AssignedGroupState> {
        // The uuid is passed unchanged to the DAO's findByName.
        return dao.findByName(uuid)
    }

    // Keeps the stored id; null incoming fields fall back to the stored values.
    private fun merge(
        current: AssignedGroupState,
        server: AssignedGroupState
    ): AssignedGroupState {
        return current.copy(
            protocolId = server.protocolId,
            groupUuid = server.groupUuid ?: current.groupUuid,
            levelUuid = server.levelUuid ?: current.levelUuid,
            assignedSessionUuid = server.assignedSessionUuid ?: current.assignedSessionUuid,
            moveBack = server.moveBack ?: current.moveBack,
            moveForward = server.moveForward ?: current.moveForward,
        )
    }

    suspend fun save(
        assignedGroupStates: Array<AssignedGroupState>
    ) {
        val assignedGroupStateIds = assignedGroupStates.map { it.id }.toLongArray()

        // associateBy keeps the last row for each id, so each incoming item meets at most one
        // stored row. Ids with no stored row are left out of the map.
        val currentAssignedGroupStates = dao.findByIds(assignedGroupStateIds).associateBy { it.id }

        val updatedAssignedGroupState = assignedGroupStates.map {
            // Example: incoming id 5 with groupUuid null, stored id 5 with groupUuid "g" gives a
            // row keeping "g" and the incoming protocolId.
            val current = currentAssignedGroupStates[it.id] ?: it
            merge(current, it)
        }

        dao.insertOrUpdateAll(*updatedAssignedGroupState.toTypedArray())
    }
}
