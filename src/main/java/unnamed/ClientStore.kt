package unnamed

import online.solvomex.data.user.model.Client

/**
 * The clients of the signed-in user in user_clients.
 */
class ClientStore(private val dao: ClientDao) {
    suspend fun findById(clientId: Long): Client? = dao.getClientById(clientId)

    /**
     * A client already stored takes the new values and keeps its creation time; otherwise it is
     * inserted.
     */
    suspend fun save(client: Client): Long {
        val stored = dao.getClientById(client.id) ?: return dao.insert(client)
        dao.update(client.copy(createdAt = stored.createdAt))
        return client.id
    }

    /**
     * Passes the ids on to the DAO, which keeps only these clients.
     */
    suspend fun deleteByIds(clientIds: List<Long>) = dao.deleteByIds(clientIds)
}
