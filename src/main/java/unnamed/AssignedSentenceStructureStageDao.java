/*
 * Data access for the stored state of a sentence-structure stage, looked up by assigned stage id,
 * built on the generic entity DAO.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState;

public abstract class AssignedSentenceStructureStageDao extends EntityDao<AssignedSentenceStructureStageState> {

    /**
     * This is a suspend call: the state arrives through the continuation.
     */
    public abstract Object loadStageState(long assignedStageId, Continuation<? super AssignedSentenceStructureStageState> $completion);

    public abstract Object observeStageState(
            long assignedStageId,
            Continuation<? super AssignedSentenceStructureStageState> $completion
    );
}
