package unnamed;

import java.util.List;

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus;

public abstract class AssignedSimpleVirtualStageStimulusDao extends
        EntityDao<AssignedSimpleVirtualStageStimulus> {
    public abstract Object findByStageId(long assignedSimpleVirtualStageId, b95 day, yn1<? super List<AssignedSimpleVirtualStageStimulus>> $completion);

    public abstract Object findByKeyAndName(String viewName, String name, yn1<? super AssignedSimpleVirtualStageStimulus> $completion);
}
