package unnamed;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState;

/**
 * Stimulus states of a day session; StimulusStateDaoImpl holds the queries.
 */
public abstract class AssignedDaySessionStimulusStateDao extends EntityDao<AssignedDaySessionStimulusState> {
    public abstract Object findByKeys(Long phaseId, Long fieldIndex, String stimulusUuid, String assignedDaySessionUuid,
            Continuation<? super AssignedDaySessionStimulusState> continuation);
}
