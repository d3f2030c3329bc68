/*
 * Room-style DAO for AssignedSimpleVirtualStageStimulus rows, using the Kotlin suspend convention
 * in which each result goes to the Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.threeten.bp.LocalDate;
import java.util.List;

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus;

public abstract class AssignedSimpleVirtualStageStimulusDao extends
        EntityDao<AssignedSimpleVirtualStageStimulus> {
    /**
     * Filters by both the stage id and the given day, and yields a list.
     */
    public abstract Object findByStageId(long assignedSimpleVirtualStageId, LocalDate day, Continuation<? super List<AssignedSimpleVirtualStageStimulus>> $completion);

    /**
     * Yields a single stimulus, not a list, matched by view name and name.
     */
    public abstract Object findByKeyAndName(String viewName, String name, Continuation<? super AssignedSimpleVirtualStageStimulus> $completion);
}
