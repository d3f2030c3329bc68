/*
 * Data access contract for ShapingMasteringCondition rows, with suspend-style lookups by one id or
 * by many ids, each taking a Continuation.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.ShapingMasteringCondition;

public abstract class ShapingMasteringConditionDao extends EntityDao<ShapingMasteringCondition> {
    public abstract Object findById(long id, Continuation<? super ShapingMasteringCondition> continuation);

    public abstract Object findAllByIds(long[] ids, Continuation<? super List<ShapingMasteringCondition>> continuation);
}
