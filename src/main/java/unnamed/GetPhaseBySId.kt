/*
 * Loads a phase by sid from the repository and maps it to the domain Phase, returning null when
 * none is found.
 */
package unnamed

import online.solvomex.data.protocol.model.Phase

class GetPhaseBySId(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase>
) {

    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.Phase? {
        return repository.getPhaseBySid(params.sid)?.let {
            mapper.map(it)
        }
    }

    data class Params(val sid: Long)

}
