/*
 * Saves a therapist by id: an existing row gets only its username and displayName refreshed, and a
 * missing one is inserted whole.
 */
package unnamed

import online.solvomex.data.user.model.Therapist

internal class TherapistStore(
    private val dao: TherapistDao
) {
    suspend fun save(entity: Therapist): Long {
        val current = dao.getById(entity.id)

        return if (current != null) {
            dao.update(
                copyProfile(
                    target = current,
                    source = entity
                )
            )
            // The update result is ignored, so the caller gets the entity's own id on this branch.
            entity.id
        } else {
            dao.insert(entity)
        }
    }

    private fun copyProfile(
        target: Therapist,
        source: Therapist
    ): Therapist {
        // All other fields keep their stored values, so an incoming entity cannot overwrite them.
        return target.copy(
            username = source.username,
            displayName = source.displayName
        )
    }
}
