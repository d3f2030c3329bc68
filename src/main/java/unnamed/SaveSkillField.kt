/*
 * Maps one domain skill field to its data entity and saves it through the repository.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.SkillField

/** Stores a protocol's skill field. */
class SaveSkillField(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<SkillField, online.solvomex.data.protocol.model.SkillField>,
) {
    /**
     * Returns the repository call's result.
     */
    suspend operator fun invoke(params: Params) = repository.saveSkillField(mapper.map(params.skillField))

    data class Params(val skillField: SkillField)
}
