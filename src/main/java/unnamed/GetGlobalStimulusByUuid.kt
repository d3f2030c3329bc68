/*
 * Looks up a global stimulus by uuid in the repository and maps the data-layer record to the
 * domain model, returning null when none exists.
 */
package unnamed

import online.solvomex.data.protocol.model.GlobalStimulus

class GetGlobalStimulusByUuid(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<GlobalStimulus, online.solvomex.domain.common.protocol.model.GlobalStimulus>
) {
    suspend operator fun invoke(params: Params) : online.solvomex.domain.common.protocol.model.GlobalStimulus? {
        return repository.getGlobalStimulus(params.uuid)
            ?.let { mapper.map(it) }
    }

    data class Params(
        val uuid: String
    )
}
