/*
 * Converts domain global stimuli to the data model and hands them to the repository as one array
 * in a single save call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.GlobalStimulus

class SaveGlobalStimuli(private val repository: ProtocolRepository2, private val mapper: Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>) {
    suspend operator fun invoke(params: Params) {
        repository.saveGlobalStimuli(mapper.mapList(params.stimuli).toTypedArray())
    }

    data class Params(val stimuli: List<GlobalStimulus>)
}
