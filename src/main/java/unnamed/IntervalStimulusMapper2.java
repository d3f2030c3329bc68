package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus;

/**
 * Copies the UI IntervalStimulus into the domain model of the same name, field for field.
 */
public final class IntervalStimulusMapper2 implements Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus> {
    @Override // unnamed.Mapper
    public online.solvomex.domain.common.protocol.model.IntervalStimulus map(IntervalStimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");
        long id = from.getId();
        long protocolId = from.getProtocolId();
        long phaseId = from.getPhaseId();
        String stimulusUuid = from.getStimulusUuid();
        long intervalId = from.getIntervalId();
        // Argument order must match the domain constructor; the four ids are all longs, so a swap
        // would still compile.
        return new online.solvomex.domain.common.protocol.model.IntervalStimulus(id, protocolId, phaseId, stimulusUuid, intervalId, from.getIterationIndex(), from.getLastSessionAt(), from.getPassedDayCount(), from.getPassedSessionCount(), from.getAnswers(), from.isReturned());
    }
}
