/*
 * Builds a domain AssignedSessionDetailed from an AssignedDaySessionStates by composing five
 * injected mappers. The session is mapped on its own. The answer, stimulus, DTT stimulus-state and
 * simple stimulus-state collections are each handed with their matching mapper to ListMapper.map.
 * All five mappers are required at construction, and map uses them in the order of the result's
 * constructor arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedAnswer;
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSession;
import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState;
import online.solvomex.data.protocol.model.AssignedStimulus;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;

public final class AssignedSessionDetailedMapper implements Mapper<AssignedDaySessionStates, AssignedSessionDetailed> {
    /**
     * Maps the single session entity; the other four mappers serve the list-valued parts.
     */
    public final Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession> sessionMapper;
    public final Mapper<AssignedAnswer, online.solvomex.domain.common.protocol.model.AssignedAnswer> answerMapper;
    public final Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> stimulusMapper;
    /**
     * Used only for getDttStimulusStates(); keep it distinct from the simple-session mapper below,
     * because the two state types differ.
     */
    public final Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState> dttStimulusStateMapper;
    public final Mapper<AssignedSimpleSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState> simpleStimulusStateMapper;

    /**
     * Each mapper is checked for null before any is stored, so a partly built instance cannot
     * exist.
     */
    public AssignedSessionDetailedMapper(Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession> assignedSessionEntityToAssignedSessionModelMapper, Mapper<AssignedAnswer, online.solvomex.domain.common.protocol.model.AssignedAnswer> assignedAnswerEntityToAssignedAnswerModelMapper, Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> assignedStimulusEntityToAssignedStimulusModelMapper, Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState> assignedDttSessionStimulusStateEntityToAssignedDttSessionStimulusStateModelMapper, Mapper<AssignedSimpleSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState> assignedSimpleSessionStimulusStateEntityToAssignedSimpleSessionStimulusStateModelMapper) {
        Intrinsics.checkNotNullParameter(assignedSessionEntityToAssignedSessionModelMapper, "assignedSessionEntityToAssignedSessionModelMapper");
        Intrinsics.checkNotNullParameter(assignedAnswerEntityToAssignedAnswerModelMapper, "assignedAnswerEntityToAssignedAnswerModelMapper");
        Intrinsics.checkNotNullParameter(assignedStimulusEntityToAssignedStimulusModelMapper, "assignedStimulusEntityToAssignedStimulusModelMapper");
        Intrinsics.checkNotNullParameter(assignedDttSessionStimulusStateEntityToAssignedDttSessionStimulusStateModelMapper, "assignedDttSessionStimulusStateEntityToAssignedDttSessionStimulusStateModelMapper");
        Intrinsics.checkNotNullParameter(assignedSimpleSessionStimulusStateEntityToAssignedSimpleSessionStimulusStateModelMapper, "assignedSimpleSessionStimulusStateEntityToAssignedSimpleSessionStimulusStateModelMapper");
        this.sessionMapper = assignedSessionEntityToAssignedSessionModelMapper;
        this.answerMapper = assignedAnswerEntityToAssignedAnswerModelMapper;
        this.stimulusMapper = assignedStimulusEntityToAssignedStimulusModelMapper;
        this.dttStimulusStateMapper = assignedDttSessionStimulusStateEntityToAssignedDttSessionStimulusStateModelMapper;
        this.simpleStimulusStateMapper = assignedSimpleSessionStimulusStateEntityToAssignedSimpleSessionStimulusStateModelMapper;
    }

    @Override
    public AssignedSessionDetailed map(AssignedDaySessionStates assignedDaySessionStates) {
        Intrinsics.checkNotNullParameter(assignedDaySessionStates, "from");
        // Argument order matters: session, answers, stimuli, DTT states, then simple states. Each
        // list comes from the matching getter of the source, and none of the mapped lists is
        // filtered here.
        return new AssignedSessionDetailed(this.sessionMapper.map(assignedDaySessionStates.getSession()), ListMapper.map(this.answerMapper, assignedDaySessionStates.getAnswers()), ListMapper.map(this.stimulusMapper, assignedDaySessionStates.getStimuli()), ListMapper.map(this.dttStimulusStateMapper, assignedDaySessionStates.getDttStimulusStates()), ListMapper.map(this.simpleStimulusStateMapper, assignedDaySessionStates.getSimpleStimulusStates()));
    }
}
