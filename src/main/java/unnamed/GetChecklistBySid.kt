/*
 * Fetches a checklist by sid from the repository and maps it to the domain Checklist, yielding
 * null when none is stored. invoke is a shorthand for getChecklist.
 */
package unnamed

import online.solvomex.data.protocol.model.Checklist as ChecklistDB
import online.solvomex.domain.common.protocol.model.Checklist

class GetChecklistBySid(
    private val repository: ProtocolRepository2,
    private val checklistMapper: Mapper<ChecklistDB, Checklist>
) {

    suspend operator fun invoke(params: GetChecklistParams) = getChecklist(params)

    suspend fun getChecklist(params: GetChecklistParams): Checklist? {
        return repository.getChecklistBySid(params.sid)?.let {
            checklistMapper.map(it)
        }
    }

    data class GetChecklistParams(val sid: Long) {
        /**
         * Labels the output "Params" instead of the class name.
         */
        override fun toString(): String = "Params(sid=$sid)"
    }
}
