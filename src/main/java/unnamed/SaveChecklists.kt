/*
 * Maps domain checklists to their data form with the mapper and saves them in one repository call,
 * passed as an array.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.data.protocol.model.Checklist as ChecklistDto

class SaveChecklists(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Checklist, ChecklistDto>
) {

    data class Params(val checklists: List<Checklist>)

    suspend operator fun invoke(params: Params) {
        return repository.saveChecklists(mapper.mapList(params.checklists).toTypedArray())
    }
}
