package unnamed

import online.solvomex.data.protocol.model.IntervalStimulus

/**
 * The stored stimuli of the VCD intervals.
 */
class IntervalStimulusLocalDataSource(private val dao: ProtocolStageMetaDao) {

    suspend fun saveAll(vararg stimuli: IntervalStimulus) = dao.insertOrUpdateAll(*stimuli)

    suspend fun deleteByParentId(phaseId: Long) = dao.deleteByPhaseId(phaseId)
}
