/*
 * Maps a domain AssignedSimpleVirtualStageStimulus to the data-layer class of the same name. It
 * copies the id, protocol id, assigned virtual stage uuid and stimulus uuid in that constructor
 * order, and a null input throws.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus;

import kotlin.jvm.internal.Intrinsics;

public final class AssignedSimpleVirtualStageStimulusMapper2 implements Mapper<AssignedSimpleVirtualStageStimulus, online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus> {
    @Override
    public online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus map(AssignedSimpleVirtualStageStimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus(from.getId(), from.getProtocolId(), from.getAssignedVirtualStageUuid(), from.getStimulusUuid());
    }
}
