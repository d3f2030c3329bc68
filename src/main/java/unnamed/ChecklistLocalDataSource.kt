/*
 * Reads checklists by id or local id, and saves batches matched by sid: stored rows are kept, with
 * title and description taken from the incoming checklists.
 */
package unnamed

import online.solvomex.data.protocol.model.Checklist

class ChecklistLocalDataSource(private val dao: ChecklistDao) {

    suspend fun findById(id: Long) = dao.findById(id)

    suspend fun findByLocalId(id: Long) = dao.findByLocalId(id)

    private fun merge(localEntity: Checklist, otherEntity: Checklist): Checklist = localEntity.copy(
        title = otherEntity.title,
        description = otherEntity.description
    )

    suspend fun save(checklist: Array<Checklist>) {
        val sids = checklist.map { it.sid }.toLongArray()
        val foundEntities = dao.findBySids(*sids).associateBy { it.sid }
        val mergedEntities = checklist
            .map { foundEntities[it.sid] ?: it }
            .mapIndexed { index, entity -> merge(entity, checklist[index]) }
        // All merged rows are written in one dao call.
        dao.insertOrUpdateAll(*mergedEntities.toTypedArray())
    }
}
