/*
 * Saves an AssignedProtocolStatus locally: new ids are inserted, and known ids keep their stored
 * row with only the name replaced.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedProtocolStatus

class AssignedProtocolStatusLocalDataSource(
    private val dao: IntervalStimulusMeta,
) {

    /**
     * With no row for status.id, the elvis returns insert's result and skips insertOrUpdate.
     */
    suspend fun save(status: AssignedProtocolStatus): Long {
        return dao.insertOrUpdate(
            status.mergeStatus(local = dao.getById(status.id) ?: return dao.insert(status)),
        )
    }

    private fun AssignedProtocolStatus.mergeStatus(local: AssignedProtocolStatus): AssignedProtocolStatus =
        local.copy(
            name = name,
        )
}
