/*
 * A thin suspending wrapper over RequestDao. Saving goes through insertOrUpdate one request at a
 * time, while reading and clearing act on the whole stored set.
 */
package unnamed

import online.solvomex.data.synchronization.model.Request

/** The synchronization requests kept in the database. */
class UserLocalRepository(private val dao: RequestDao) {
    suspend fun insertRequest(request: Request): Long = dao.insertOrUpdate(request)

    suspend fun saveRequests(requests: List<Request>) {
        requests.forEach { dao.insertOrUpdate(it) }
    }

    suspend fun getRequests(): List<Request> = dao.getAll()

    suspend fun clearRequests() = dao.clearAll()
}
