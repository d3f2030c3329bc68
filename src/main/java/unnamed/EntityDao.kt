/*
 * Generic Room DAO base that saves an entity through one entry point, choosing insert or update by
 * its id.
 */
package unnamed

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

abstract class EntityDao<E : Identifiable> {

    /**
     * Under IGNORE, Room leaves a conflicting row as it is and returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(entity: E): Long

    // An id of 0 means the entity has not been stored yet.
    open suspend fun insertOrUpdate(entity: E): Long {
        if (entity.id != 0L) {
            // Update reports no row id, so the caller gets back the id it passed in.
            update(entity)
            return entity.id
        } else {
            return insert(entity)
        }
    }

    open suspend fun insertOrUpdateAll(vararg entities: E) {
        entities.forEach { insertOrUpdate(it) }
    }

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun update(entity: E)
}
