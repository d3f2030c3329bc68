/*
 * Stores and reads Interval records through DttMetaDao, merging each incoming interval onto the
 * row already stored for the same phase and type so that stored fields outside the merge survive
 * an update. saveIntervals repeats saveInterval per item, so each interval costs one lookup and
 * one write, while reads and the observed bundle flow pass straight to the dao.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import online.solvomex.data.protocol.model.Interval

class IntervalLocalDataSource(
    private val dao: DttMetaDao
) {
    suspend fun saveInterval(item: Interval): Long {
        val current = dao.getIntervalByPhaseAndType(item.phaseId, item.typeId)
        // When no stored row matches phaseId and typeId, item is merged with itself and is written
        // unchanged.
        val merged = mergeInterval(current ?: item, item)
        // The Long returned is whatever insertOrUpdate returns for the merged row.
        return dao.insertOrUpdate(merged)
    }

    suspend fun saveIntervals(item: Array<Interval>) {
        for(interval in item) {
            saveInterval(interval)
        }
    }

    fun observeIntervals(uuid: Long): Flow<List<IntervalBundle>> {
        return dao.observeIntervalsByPhaseId(uuid)
    }

    // Keeps the stored identity fields of current, takes the rest from new
    fun mergeInterval(current: Interval, new: Interval): Interval {
        return current.copy(
            protocolId = new.protocolId,
            phaseId = new.phaseId,
            typeId = new.typeId,
            iterationCount = new.iterationCount)
    }

    suspend fun getIntervalById(id: Long): Interval? {
        return dao.getIntervalById(id)
    }

    suspend fun getBySid(sid: Long): Interval? = dao.getIntervalBySid(sid)

    suspend fun getIntervalsByStage(stageId: Long): List<Interval> = dao.getIntervalsByStageId(stageId)

    suspend fun getIntervalsByPhase(phaseId: Long): List<Interval> {
        return dao.getIntervalsByPhase(phaseId)
    }

    suspend fun getIntervalByPhaseAndType(phaseId: Long, typeId: Long): Interval? {
        return dao.getIntervalByPhaseAndType(phaseId, typeId)
    }

    suspend fun getIntervalByTypeId(typeId: Long): Interval? {
        return dao.getIntervalByTypeId(typeId)
    }

}
