package unnamed

import online.solvomex.data.user.model.ClientCurator

/**
 * Links clients to their curators; a client and a curator are linked once.
 */
class ClientCuratorStore(private val dao: ClientCuratorQuery) {
    /**
     * The id of the stored link of this client and curator, inserting it when there is none.
     */
    suspend fun save(clientCurator: ClientCurator): Long =
        dao.fetchPage(clientCurator.clientId, clientCurator.curatorId)?.id ?: dao.insert(clientCurator)
}
