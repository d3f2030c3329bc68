/*
 * Converts a data-layer AssignedStimulus into the domain-layer class of the same name, field by
 * field, with no checks beyond the non-null parameter. The phase, virtual stage, field index,
 * interval and index ids are boxed Longs, so nulls pass straight through.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedStimulus;

public final class AssignedStimulusMapper implements Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> {
    @Override
    public online.solvomex.domain.common.protocol.model.AssignedStimulus map(AssignedStimulus from) {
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
        // The domain constructor takes fieldIndex and intervalId before virtualStageId and index,
        // which differs from the order the getters are read in, so keep this positional order when
        // editing either class.
        return new online.solvomex.domain.common.protocol.model.AssignedStimulus(id, protocolId, stageId, phaseId, stimulusId, stimulusUuid, assignedStageId, assignedSessionUuid, fieldIndex, intervalId, virtualStageId, index, answerId, addedToDayMensuration);
    }
}
