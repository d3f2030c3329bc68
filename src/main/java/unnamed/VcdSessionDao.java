/*
 * Declares two suspending lookups of an assigned simple virtual stage, on top of the common entity
 * operations.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage;

/**
 * AssignedSimpleVirtualStageDao holds the queries.
 */
public abstract class VcdSessionDao extends EntityDao<AssignedSimpleVirtualStage> {
    /**
     * Matches on the assigned stage id together with the assigned day session's uuid.
     */
    public abstract Object findBySessionAndStage(long assignedStageId, String assignedDaySessionUuid, Continuation<? super AssignedSimpleVirtualStage> continuation);

    public abstract Object findByUuid(String uuid, Continuation<? super AssignedSimpleVirtualStage> continuation);
}
