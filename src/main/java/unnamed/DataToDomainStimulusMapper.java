/*
 * Converts the data-layer AssignedSimpleVirtualStageStimulus into its domain counterpart. It
 * copies id, protocol id, assigned virtual stage UUID and stimulus UUID in that order, and a null
 * input fails the non-null parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus;

public final class DataToDomainStimulusMapper implements Mapper<AssignedSimpleVirtualStageStimulus, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus> {
    @Override
    public online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus map(AssignedSimpleVirtualStageStimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus(from.getId(), from.getProtocolId(), from.getAssignedVirtualStageUuid(), from.getStimulusUuid());
    }
}
