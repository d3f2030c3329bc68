/*
 * Declares two suspending queries over stored sentence-structure stage states, on top of the
 * generic entity DAO: one stage matched by four identifying values, and every stage sharing a key.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState;

public abstract class AssignedSentenceStageDao extends EntityDao<AssignedSentenceStructureSessionStageState> {
    /**
     * Each query takes a Continuation and returns Object, which is the compiled form of a Kotlin
     * suspend function.
     */
    public abstract Object getStageById(long stageId, long sessionId, String key, long clientId, Continuation<? super AssignedSentenceStructureSessionStageState> continuation);

    public abstract Object getStagesByKey(String key, Continuation<? super List<AssignedSentenceStructureSessionStageState>> continuation);
}
