/*
 * Declares two suspend lookups for AssignedVCDSessionState in their Java form: each takes a
 * Continuation and returns Object in place of the result.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedVCDSessionState;

/**
 * AssignedVcdSessionStateDao holds the queries.
 */
public abstract class ProtocolRowDao extends EntityDao<AssignedVCDSessionState> {
    public abstract Object getById(long id, Continuation<? super AssignedVCDSessionState> continuation);

    /**
     * Returns a list, so one session uuid may match several states.
     */
    public abstract Object getByAssignedSessionUuid(String assignedSessionUuid, Continuation<? super List<AssignedVCDSessionState>> continuation);
}
