package unnamed

import kotlinx.coroutines.flow.Flow
import online.solvomex.data.protocol.model.Interval

/**
 * The intervals of the phases (protocol_intervals), under the name ABADatabase and
 * IntervalLocalDataSource give it. IntervalDao2 holds the queries.
 */
abstract class DttMetaDao : EntityDao<Interval>() {
    abstract suspend fun getIntervalById(id: Long): Interval?

    abstract suspend fun getIntervalBySid(sid: Long): Interval?

    abstract suspend fun getIntervalByPhaseAndType(phaseId: Long, typeId: Long): Interval?

    abstract suspend fun getIntervalByTypeId(typeId: Long): Interval?

    abstract suspend fun getIntervalsByPhase(phaseId: Long): List<Interval>

    abstract suspend fun getIntervalsByStageId(stageId: Long): List<Interval>

    abstract fun observeIntervalsByPhaseId(phaseId: Long): Flow<List<IntervalBundle>>
}
