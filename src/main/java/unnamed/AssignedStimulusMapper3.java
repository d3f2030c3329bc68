package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedStimulus;

/**
 * A mapper for converting between the two representations of a {@link AssignedStimulus} object.
 */
public final class AssignedStimulusMapper3 implements Mapper<AssignedStimulus,
        online.solvomex.ui.screen.common.protocol.model.AssignedStimulus> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.AssignedStimulus map(AssignedStimulus from) {
        // A null source throws here, before any getter runs.
        Intrinsics.checkNotNullParameter(from, "from");

        long id = from.getId();
        long protocolId = from.getProtocolId();
        long stageId = from.getStageId();
        Long phaseId = from.getPhaseId();
        long stimulusId = from.getStimulusId();
        String stimulusUuid = from.getStimulusUuid();
        long assignedStageId = from.getAssignedStageId();
        String assignedSessionUuid = from.getAssignedSessionUuid();
        Long virtualStageId = from.getVirtualStageId();
        Long fieldIndex = from.getFieldIndex();
        Long intervalId = from.getIntervalId();
        Long index = from.getIndex();
        long answerId = from.getAnswerId();
        boolean addedToDayMensuration = from.isAddedToDayMensuration();

        // Argument order differs from the getter order: fieldIndex and intervalId come before
        // virtualStageId. The null after assignedStageId (the assigned session id) is fixed
        // and is not read from the source. Nullable Long fields pass through unchanged.
        return new online.solvomex.ui.screen.common.protocol.model.AssignedStimulus(id, protocolId, stageId, phaseId,
                stimulusId, stimulusUuid, assignedStageId, null, assignedSessionUuid, fieldIndex, intervalId,
                virtualStageId, index, answerId, addedToDayMensuration);
    }
}
