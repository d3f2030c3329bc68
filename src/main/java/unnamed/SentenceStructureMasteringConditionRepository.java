/*
 * DAO contract for sentence-structure mastering conditions, adding a lookup by a list of ids to
 * the inherited entity operations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition;

public abstract class SentenceStructureMasteringConditionRepository extends EntityDao<SentenceStructureMasteringCondition> {

    /**
     * Returns Object because, under the coroutine calling convention, a suspending call may return
     * a suspension marker instead of the list.
     */
    public abstract Object findByIds(
            List<Long> list,
            Continuation<? super List<SentenceStructureMasteringCondition>> continuation
    );

}
