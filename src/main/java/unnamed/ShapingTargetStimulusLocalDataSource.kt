/*
 * Saves shaping target stimuli in batches keyed by stage id. One query fetches the stored rows for
 * all incoming stage ids, each incoming item is merged onto its match, and every result is written
 * in one call.
 */
package unnamed

import online.solvomex.data.protocol.model.ShapingTargetStimulus

class ShapingTargetStimulusLocalDataSource(
    private val dao: ShapingTargetStimulusDao
) {

    suspend fun getByStageId(stageId: Long): ShapingTargetStimulus? {
        return dao.getByStageId(stageId)
    }

    suspend fun save(shapingTargetStimuli: Array<ShapingTargetStimulus>) {
        val shapingTargetStimuliIds = shapingTargetStimuli.map { it.stageId }.toLongArray()
        // Rows are keyed by stageId, not id. If two stored rows share a stage id, the last one
        // returned wins.
        val currentShapingTargetStimulus = dao.findByIds(shapingTargetStimuliIds).associateBy { it.stageId }

        val updatedShapingTargetStimulus = shapingTargetStimuli.map {
            // An item whose stage id has no stored row is merged with itself, keeping its own id.
            val current = currentShapingTargetStimulus[it.stageId] ?: it
            merge(current, it)
        }

        dao.insertOrUpdateAll(*updatedShapingTargetStimulus.toTypedArray())
    }

    // Keeps the stored id and stage id and takes the remaining fields from the incoming item.
    private fun merge(
        current: ShapingTargetStimulus,
        server: ShapingTargetStimulus
    ): ShapingTargetStimulus {
        return current.copy(
            protocolId = server.protocolId,
            stimulusUuid = server.stimulusUuid,
            isMastered = server.isMastered

            )


    }
}
