/*
 * Declares one suspend query for Kotlin callers: given a phase id, its result, a
 * DTTPhaseMasteringCondition, arrives through the Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;

/**
 * PhaseMasteringConditionDao holds the queries.
 */
public abstract class BaseConditionDao extends EntityDao<DTTPhaseMasteringCondition> {
    public abstract Object getConditionByPhase(long phaseId, Continuation<? super DTTPhaseMasteringCondition> $completion);
}
