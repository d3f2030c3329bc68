/*
 * Declares Prompt deletions and lookups as suspend functions seen from Java, so each one takes a
 * Continuation as its last argument and returns Object.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.Prompt;

/**
 * ProtocolPromptDaoImpl holds the queries.
 */
public abstract class PromptDao extends EntityDao<Prompt> {
    public abstract Object deleteByStage(long stageId, Continuation<? super Unit> continuation);

    public abstract Object deleteByPhase(long phaseId, Continuation<? super Unit> continuation);

    public abstract Object getByStage(long stageId, Continuation<? super List<Prompt>> continuation);

    /**
     * phaseId is a boxed Long and may be null, unlike the other two ids.
     */
    public abstract Object getByStageAndPhaseAndAnswer(long stageId, Long phaseId, long answerId, Continuation<? super Prompt> continuation);
}
