package unnamed

import androidx.room.Query
import online.solvomex.data.protocol.model.SkillField

/**
 * The skill fields (protocol_skill_fields), keyed by the server's id. SkillFieldDao_Impl holds the
 * queries.
 */
abstract class SkillFieldDao : EntityDao<SkillField>() {
    @Query("SELECT * FROM protocol_skill_fields WHERE id = :id LIMIT 1")
    abstract suspend fun getById(id: Long): SkillField?
}
