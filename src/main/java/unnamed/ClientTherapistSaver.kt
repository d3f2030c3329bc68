/*
 * Upserts a client-therapist link, matching an existing row by client id and therapist id.
 */
package unnamed

import online.solvomex.data.user.model.ClientTherapist

class ClientTherapistSaver(private val dao: ClientTherapistSource) {
    suspend fun saveClientTherapist(item: ClientTherapist): Long {
        val existing = dao.fetchRange(item.clientId, item.therapistId)

        return if (existing != null) {
            // The update reuses the stored id, and that id is returned; otherwise the insert's
            // result is returned.
            val updated = item.copy(id = existing.id)
            dao.update(updated)
            existing.id
        } else {
            dao.insert(item)
        }
    }
}
