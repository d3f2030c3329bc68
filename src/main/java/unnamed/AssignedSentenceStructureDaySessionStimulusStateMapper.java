/*
 * Converts a domain-layer day-session stimulus state into the data-layer class of the same name.
 * It copies the id, session uuid, stimulus uuid, outdated and mastered flags, answers list and
 * creation time. The answers list reference is passed through as it is, not copied. The data
 * constructor takes mastered before outdated, the reverse of the read order, so these two booleans
 * must stay in those argument positions when either class changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.OffsetDateTime;
import java.util.List;

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState;

public final class AssignedSentenceStructureDaySessionStimulusStateMapper implements Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState> {
    @Override
    public online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState map(AssignedSentenceStructureDaySessionStimulusState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        long id = from.getId();
        String assignedDaySessionUuid = from.getAssignedDaySessionUuid();
        String stimulusUuid = from.getStimulusUuid();
        boolean outdated = from.isOutdated();
        boolean mastered = from.isMastered();
        List<Long> answers = from.getAnswers();
        OffsetDateTime createdAt = from.getCreatedAt();
        return new online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState(id, assignedDaySessionUuid, stimulusUuid, mastered, outdated, answers, createdAt);
    }
}
