/*
 * Saves skill fields by id. An existing row gets only its name replaced and is updated, returning
 * the given id, while a new field is inserted and the DAO's insert result is returned.
 */
package unnamed

import online.solvomex.data.protocol.model.SkillField

class SkillFieldLocalDataSource(private val dao: SkillFieldDao) {

    fun mergeSkillField(target: SkillField, source: SkillField) = target.copy(
        name = source.name
    )

    suspend fun save (field: SkillField): Long {
        val oldField = dao.getById(field.id)
        return if (oldField != null) {
            val newField = mergeSkillField(oldField, field)
            dao.update(newField)
            field.id
        } else dao.insert(field)
    }
}
