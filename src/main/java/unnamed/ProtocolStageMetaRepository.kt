/*
 * Persists interval stimuli keyed by stimulus UUID. save reads any stored row with the same UUID,
 * merges the incoming stimulus onto it and writes the result through insertOrUpdate.
 */
package unnamed

import online.solvomex.data.protocol.model.IntervalStimulus

class ProtocolStageMetaRepository(
    private val dao: ProtocolStageMetaDao,
) {
    suspend fun save(stimulus: IntervalStimulus): Long {
        val existing = dao.getByStimulusUuid(stimulus.stimulusUuid)
        // With no stored row, the stimulus is merged with itself, which leaves its values
        // unchanged.
        val merged = mergeStimuli(existing ?: stimulus, stimulus)
        return dao.insertOrUpdate(merged)
    }

    suspend fun deleteById(id: Long) {
        dao.deleteById(id)
    }

    suspend fun saveAll(stimuli: Array<IntervalStimulus>) {
        // Each stimulus gets its own lookup and write, in array order.
        stimuli.forEach { save(it) }
    }

    /**
     * Fields not listed here are kept from oldStim. lastSessionAt and the two counters keep the
     * old value when the new one is null, while answers and isReturned always come from newStim.
     */
    fun mergeStimuli(oldStim: IntervalStimulus, newStim: IntervalStimulus): IntervalStimulus {
        return oldStim.copy(
            protocolId = newStim.protocolId,
            phaseId = newStim.phaseId,
            intervalId = newStim.intervalId,
            iterationIndex = newStim.iterationIndex,
            lastSessionAt = newStim.lastSessionAt ?: oldStim.lastSessionAt,
            passedDayCount = newStim.passedDayCount ?: oldStim.passedDayCount,
            passedSessionCount = newStim.passedSessionCount ?: oldStim.passedSessionCount,
            answers = newStim.answers,
            isReturned = newStim.isReturned,
        )
    }
}
