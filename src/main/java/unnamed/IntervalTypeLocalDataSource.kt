package unnamed

import online.solvomex.data.protocol.model.IntervalType

class IntervalTypeLocalDataSource(private val dao: IntervalTypeDao) {

    suspend fun getById(id: Long) = dao.getById(id)

    suspend fun getBySid(sid: Long) = dao.getBySid(sid)

    // A type stored under the same sid keeps its local id and takes the given name.
    suspend fun saveAll(vararg types: IntervalType) {
        val stored = dao.getBySids(*types.map { it.sid }.toLongArray()).associateBy { it.sid }
        val merged = types.map { type -> stored[type.sid]?.copy(name = type.name) ?: type }
        dao.insertOrUpdateAll(*merged.toTypedArray())
    }
}
