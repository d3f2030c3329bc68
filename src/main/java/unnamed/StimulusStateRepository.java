/*
 * Abstract DAO that adds a coroutine-style lookup by two string ids; as with Kotlin suspend
 * functions, the Object return is either the state or a suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState;

public abstract class StimulusStateRepository extends EntityDao<AssignedSentenceStructureDaySessionStimulusState> {
    public abstract Object fetchStimulusState(String firstId, String secondId, Continuation<? super AssignedSentenceStructureDaySessionStimulusState> continuation);
}
