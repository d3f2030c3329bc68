/*
 * Declares two suspend queries for Kotlin callers, each delivering its result through the
 * Continuation: all states of one session, or one state.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState;

/**
 * ProtocolAssignedDttStimulusStateDao holds the queries.
 */
public abstract class BaseDao extends EntityDao<AssignedDTTSessionStimulusState> {
    public abstract Object getStatesForSession(String assignedSessionUuid, Continuation<? super List<AssignedDTTSessionStimulusState>> $completion);

    /**
     * fieldIndex is a boxed Long, so callers may pass null, unlike phaseId.
     */
    public abstract Object findState(long phaseId, Long fieldIndex, String stimulusUuid, String assignedSessionUuid, Continuation<? super AssignedDTTSessionStimulusState> $completion);
}
