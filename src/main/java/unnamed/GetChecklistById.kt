/*
 * Fetches a checklist by sid from the repository and maps it to the domain model; a null lookup
 * yields null.
 */
package unnamed

import online.solvomex.data.protocol.model.Checklist

class GetChecklistById(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>
) {
    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.Checklist? {
        return repository.getChecklist(params.sid)?.let {
            mapper.map(it)
        }
    }

    data class Params(val sid: Long)
}
