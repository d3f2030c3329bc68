/*
 * Converts domain stimuli to the data model and passes them to the repository's saveStimuli as one
 * array in a single call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Stimulus

class SaveStimuli(private val repository: ProtocolRepository2, private val mapper: Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus>) {
    suspend operator fun invoke(params: Params) {
        repository.saveStimuli(mapper.mapList(params.stimuli).toTypedArray())
    }

    data class Params(val stimuli: List<Stimulus>)
}
