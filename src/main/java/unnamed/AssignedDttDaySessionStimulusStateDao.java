package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState;

/**
 * DTT stimulus states of a day session; AssignedDttStateDao holds the queries.
 */
public abstract class AssignedDttDaySessionStimulusStateDao extends EntityDao<AssignedDTTDaySessionStimulusState> {
    public abstract Object findState(long phaseId, Long fieldIndex, String stimulusUuid, String assignedDaySessionUuid, Continuation<? super AssignedDTTDaySessionStimulusState> continuation);

    public abstract Object insertState(AssignedDTTDaySessionStimulusState state, Continuation<? super Long> continuation);

    public abstract Object updateState(AssignedDTTDaySessionStimulusState state, Continuation<? super Unit> continuation);

    // The base class's insert and update are the same statements as insertState and updateState.
    @Override
    public Object insert(AssignedDTTDaySessionStimulusState state, Continuation<? super Long> continuation) {
        return insertState(state, continuation);
    }

    @Override
    public Object update(AssignedDTTDaySessionStimulusState state, Continuation<? super Unit> continuation) {
        return updateState(state, continuation);
    }
}
