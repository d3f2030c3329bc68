package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.ShapingTargetStimulus;

/**
 * The shaping target stimuli of the protocol stages, one a stage; ShapingTargetStimulusDao_Impl holds the queries.
 */
public abstract class ShapingTargetStimulusDao extends EntityDao<ShapingTargetStimulus> {
    public abstract Object getByStageId(long stageId, Continuation<? super ShapingTargetStimulus> continuation);

    public abstract Object findByIds(long[] stageIds, Continuation<? super List<ShapingTargetStimulus>> continuation);
}
