/*
 * Room-style DAO for AssignedGroupState rows. Both lookups follow the Kotlin suspend convention
 * and hand their list to the Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

import online.solvomex.data.protocol.model.AssignedGroupState;

public abstract class AssignedGroupStateDao extends EntityDao<AssignedGroupState> {

    public abstract Object findByName(String name, Continuation<? super List<AssignedGroupState>> $completion);

    /**
     * Looks up every row whose id appears in the given array.
     */
    public abstract Object findByIds(long[] ids, Continuation<? super List<AssignedGroupState>> $completion);
}
