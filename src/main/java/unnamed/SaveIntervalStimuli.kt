/*
 * Converts domain interval stimuli to their local model and hands them to the repository in a
 * single save call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.IntervalStimulus
import online.solvomex.data.protocol.model.IntervalStimulus as LocalIntervalStimulus

class SaveIntervalStimuli(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<IntervalStimulus, LocalIntervalStimulus>
){

    suspend fun saveStimuli(params: Params) {

        // Converted to an array because that is the form the repository call takes.
        val stimuli = mapper.mapList(params.stimuli).toTypedArray()
        repository.saveIntervalStimuli(stimuli)
    }

    data class Params(val stimuli: List<IntervalStimulus>)
}
