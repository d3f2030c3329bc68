/*
 * Declares suspending reads of per-stimulus states in an assigned simple session. One method
 * returns every state for a session id, and the other returns the single state matching both a
 * session id and a stimulus id.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState;

public abstract class AssignedStimulusStateDao extends EntityDao<AssignedSimpleSessionStimulusState> {
    public abstract Object fetchStatesBySessionId(String sessionId, Continuation<? super List<AssignedSimpleSessionStimulusState>> continuation);

    public abstract Object fetchStateBySessionAndStimulus(String sessionId, String stimulusId, Continuation<? super AssignedSimpleSessionStimulusState> continuation);
}
