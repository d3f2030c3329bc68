/*
 * Declares two suspend deletes and a uuid lookup for IntervalStimulus in Java form: each takes a
 * Continuation and returns Object in place of its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.IntervalStimulus;

/**
 * IntervalStimulusDao2 holds the queries.
 */
public abstract class ProtocolStageMetaDao extends EntityDao<IntervalStimulus> {
    public abstract Object deleteByPhaseId(long phaseId, Continuation<? super Unit> continuation);

    public abstract Object deleteById(long id, Continuation<? super Unit> continuation);

    public abstract Object getByStimulusUuid(String uuid, Continuation<? super IntervalStimulus> continuation);
}
