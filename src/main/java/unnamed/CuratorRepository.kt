package unnamed

import online.solvomex.data.user.model.Curator

class CuratorRepository(val dao: CuratorLoader) {

    // Keeps the stored curator's id and takes the name fields from the incoming one
    fun mergeCurator(curator: Curator, curatorFromServer: Curator) =
        curator.copy(
            username = curatorFromServer.username,
            displayName = curatorFromServer.displayName
        )

    suspend fun save(curator: Curator): Long {
        val curatorFromDatabase = dao.fetchCurator(curator.id)

        return if (curatorFromDatabase != null) {
            // Only the name fields change; other stored fields are kept.
            val mergedCurator = mergeCurator(curatorFromDatabase, curator)
            dao.update(mergedCurator)
            // On update, the looked-up id is returned, so both branches yield the row's Long id.
            curator.id
        } else {
            dao.insert(curator)
        }
    }
}
