/*
 * Serves as a ProtocolSessionService whose work is done by a replaceable subject of type T held in
 * ObservableSubject. Each method first runs checkSubjectSetOf(this), then makes the same call on
 * subjectOf(this), so results, nulls and exceptions come straight from the subject.
 * setAssignedProtocol is the only method that adds a third step, incrementVersionOf(this), and
 * getStageList is the only one that alters a returned value. Every call looks the subject up
 * again, so swapping the subject redirects all later calls without rebuilding this object.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import java.util.List;

import kotlin.collections.CollectionsKt;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

/**
 * Forwards every call of the {@link ProtocolSessionService} to the subject held by the
 * {@link ObservableSubject}, after checking that the subject is set.
 * Setting the assigned protocol also increments the subject's version.
 * */
public abstract class DelegatingProtocolRepository<T extends ProtocolSessionService> extends ObservableSubject<T> implements ProtocolSessionService {


    @Override
    public List<StageDetailed> getOpenStages() {
        // The check runs before subjectOf in every method here, so the subject is looked up only
        // after the check has passed.
        checkSubjectSetOf(this);
        return subjectOf(this).getOpenStages();
    }

    @Override
    public GlobalStimulus findGlobalStimulus(String globalStimulusId) {
        checkSubjectSetOf(this);
        return subjectOf(this).findGlobalStimulus(globalStimulusId);
    }



    @Override
    public String getExecution() {
        checkSubjectSetOf(this);
        return subjectOf(this).getExecution();
    }

    @Override
    public String getInstruction() {
        checkSubjectSetOf(this);
        return subjectOf(this).getInstruction();
    }

    @Override
    public String getPeculiarities() {
        checkSubjectSetOf(this);
        return subjectOf(this).getPeculiarities();
    }

    @Override
    public OffsetDateTime getBeginAt() {
        checkSubjectSetOf(this);
        return subjectOf(this).getBeginAt();
    }

    /**
     * The result is a boxed Long, so a null from the subject is passed on unchanged, and callers
     * that unbox it must handle that case.
     */
    @Override
    public Long findMaxSessionIndex(long stimulusId, String daySessionUuid) {
        checkSubjectSetOf(this);
        return subjectOf(this).findMaxSessionIndex(stimulusId, daySessionUuid);
    }

    @Override
    public String getPromptFadingCriterion() {
        checkSubjectSetOf(this);
        return subjectOf(this).getPromptFadingCriterion();
    }

    /**
     * Both keys go to the subject unchanged, and this class does not validate sessionId or
     * sessionDay.
     */
    @Override
    public AssignedDaySessionDetailed getAssignedDaySession(long sessionId, LocalDate sessionDay) {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedDaySession(sessionId, sessionDay);
    }



    /**
     * The return type is Boolean rather than boolean, so a null from the subject passes through,
     * and a caller that unboxes it would throw.
     */
    @Override
    public Boolean isCompleted() {
        checkSubjectSetOf(this);
        return subjectOf(this).isCompleted();
    }

    @Override
    public String getTitle() {
        checkSubjectSetOf(this);
        return subjectOf(this).getTitle();
    }

    @Override
    public String getSkillFieldName() {
        checkSubjectSetOf(this);
        return subjectOf(this).getSkillFieldName();
    }

    @Override
    public AssignedSimpleVirtualStageDetailed getAssignedVirtualStage(long sessionId, String daySessionUuid) {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedVirtualStage(sessionId, daySessionUuid);
    }

    @Override
    public String getPrompting() {
        checkSubjectSetOf(this);
        return subjectOf(this).getPrompting();
    }

    @Override
    public OffsetDateTime getEndAt() {
        checkSubjectSetOf(this);
        return subjectOf(this).getEndAt();
    }

    @Override
    public String getCorrectReaction() {
        checkSubjectSetOf(this);
        return subjectOf(this).getCorrectReaction();
    }

    @Override
    public OffsetDateTime getCreatedAt() {
        checkSubjectSetOf(this);
        return subjectOf(this).getCreatedAt();
    }

    @Override
    public String getGoal() {
        checkSubjectSetOf(this);
        return subjectOf(this).getGoal();
    }

    @Override
    public Long getMajorVersion() {
        checkSubjectSetOf(this);
        return subjectOf(this).getMajorVersion();
    }

    @Override
    public Long getAssignedProtocolId() {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedProtocolId();
    }

    /**
     * This is the only getter here that turns a null from the subject into an empty list.
     * getOpenStages and getStimuli return the subject's value unchanged.
     */
    @Override
    public List<StageDetailed> getStageList() {
        checkSubjectSetOf(this);
        List<StageDetailed> stimuli = subjectOf(this).getStageList();
        // Example: a subject returning null yields an empty list, while a subject returning an
        // empty list has that same list returned.
        return stimuli == null ? CollectionsKt.emptyList() : stimuli;
    }

    @Override
    public List<Stimulus> getStimuli(long stageId) {
        checkSubjectSetOf(this);
        return subjectOf(this).getStimuli(stageId);
    }

    /**
     * This lookup is keyed by stage type id, unlike getStage and getStimuli, which take a stage
     * id; neither key is converted here.
     */
    @Override
    public AssignedStageDetailed getAssignedStage(long stageTypeId) {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedStage(stageTypeId);
    }

    @Override
    public String getErrorCorrection() {
        checkSubjectSetOf(this);
        return subjectOf(this).getErrorCorrection();
    }

    @Override
    public StageDetailed getStage(long stageId) {
        checkSubjectSetOf(this);
        return subjectOf(this).getStage(stageId);
    }

    @Override
    public void setAssignedProtocol(AssignedProtocolDetailed assignedProtocolDetailed) {
        checkSubjectSetOf(this);
        subjectOf(this).setAssignedProtocol(assignedProtocolDetailed);

        // The version is bumped only after the subject's call returns. If setAssignedProtocol
        // throws, incrementVersionOf is never reached and the version stays as it was.
        incrementVersionOf(this);
    }

    /**
     * Reading the protocol does not touch the version; only setAssignedProtocol changes it in this
     * class.
     */
    @Override
    public AssignedProtocolDetailed getAssignedProtocol() {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedProtocol();
    }
}
