/*
 * Maps domain sentence-structure mastering conditions to data entities and saves the mapped list
 * in one repository call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition

/** Stores the mastering condition of each sentence-structure stage. */
class SaveSentenceStructureMasteringConditions(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<SentenceStructureMasteringCondition, online.solvomex.data.protocol.model.SentenceStructureMasteringCondition>,
) {
    /**
     * The list is passed as a list, and the repository's result is returned unchanged.
     */
    suspend operator fun invoke(params: Params) = repository.saveSentenceStructureMasteringConditions(mapper.mapList(params.conditions))

    data class Params(val conditions: List<SentenceStructureMasteringCondition>)
}
