/*
 * Adds a suspend lookup by session uuid to the shared entity writes of EntityDao.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedShapingSessionState;

/**
 * AssignedShapingSessionStateDao2 holds the queries.
 */
public abstract class AssignedShapingSessionStateDao extends EntityDao<AssignedShapingSessionState> {
    /**
     * Suspends; the state arrives through the continuation.
     */
    public abstract Object findByUuid(String sessionUuid, Continuation<? super AssignedShapingSessionState> continuation);
}
