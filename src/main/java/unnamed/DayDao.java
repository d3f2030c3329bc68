package unnamed;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState;

/**
 * The stored sentence-structure stimulus states of the assigned stages; AssignedSentenceStructureStimulusStateDao holds the queries.
 */
public abstract class DayDao extends EntityDao<AssignedSentenceStructureStimulusState> {
    public abstract Object getByStimulusUuid(String stimulusUuid, Continuation<? super AssignedSentenceStructureStimulusState> continuation);
}
