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


    /**
     * Every member checks the subject before it reads the subject. Keep that order in new members
     * so an unset subject is caught before it is used.
     */
    @Override
    public List<StageDetailed> getStages2() {
        checkSubjectSetOf(this);
        return subjectOf(this).getStages2();
    }

    @Override
    public GlobalStimulus findGlobalStimulus(String globalStimulusId) {
        checkSubjectSetOf(this);
        return subjectOf(this).findGlobalStimulus(globalStimulusId);
    }



    @Override
    public String getToken() {
        checkSubjectSetOf(this);
        return subjectOf(this).getToken();
    }

    @Override
    public String getUserName() {
        checkSubjectSetOf(this);
        return subjectOf(this).getUserName();
    }

    @Override
    public String getLocale() {
        checkSubjectSetOf(this);
        return subjectOf(this).getLocale();
    }

    @Override
    public OffsetDateTime getStatus() {
        checkSubjectSetOf(this);
        return subjectOf(this).getStatus();
    }

    /**
     * The boxed result is returned exactly as the subject gives it, including null.
     */
    @Override
    public Long findAssignedId(long stimulusId, String daySessionUuid) {
        checkSubjectSetOf(this);
        return subjectOf(this).findAssignedId(stimulusId, daySessionUuid);
    }

    @Override
    public String getDeviceId() {
        checkSubjectSetOf(this);
        return subjectOf(this).getDeviceId();
    }

    @Override
    public AssignedDaySessionDetailed getAssignedDaySession2(long sessionId, LocalDate sessionDay) {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedDaySession2(sessionId, sessionDay);
    }



    /**
     * The boxed Boolean is passed through as is. Only getStageList substitutes a value for null.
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
    public String getDescription() {
        checkSubjectSetOf(this);
        return subjectOf(this).getDescription();
    }

    @Override
    public AssignedSimpleVirtualStageDetailed getAssignedVirtualStage2(long sessionId, String daySessionUuid) {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedVirtualStage2(sessionId, daySessionUuid);
    }

    @Override
    public String getPhase() {
        checkSubjectSetOf(this);
        return subjectOf(this).getPhase();
    }

    @Override
    public OffsetDateTime getSessionStatus() {
        checkSubjectSetOf(this);
        return subjectOf(this).getSessionStatus();
    }

    @Override
    public String getSessionName() {
        checkSubjectSetOf(this);
        return subjectOf(this).getSessionName();
    }

    @Override
    public OffsetDateTime getAssignmentStatus() {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignmentStatus();
    }

    @Override
    public String getProtocolName() {
        checkSubjectSetOf(this);
        return subjectOf(this).getProtocolName();
    }

    @Override
    public Long getSessionId() {
        checkSubjectSetOf(this);
        return subjectOf(this).getSessionId();
    }

    @Override
    public Long getAssignedProtocolId() {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedProtocolId();
    }

    /**
     * This is the only getter here that turns a null from the subject into an empty list.
     * getStages2 and getStimuli return the subject's value unchanged.
     */
    @Override
    public List<StageDetailed> getStageList() {
        checkSubjectSetOf(this);
        List<StageDetailed> stimuli = subjectOf(this).getStageList();
        return stimuli == null ? CollectionsKt.emptyList() : stimuli;
    }

    @Override
    public List<Stimulus> getStimuli(long stageId) {
        checkSubjectSetOf(this);
        return subjectOf(this).getStimuli(stageId);
    }

    @Override
    public AssignedStageDetailed getAssignedStage2(long stageTypeId) {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedStage2(stageTypeId);
    }

    @Override
    public String getStageName() {
        checkSubjectSetOf(this);
        return subjectOf(this).getStageName();
    }

    @Override
    public StageDetailed getStage2(long stageId) {
        checkSubjectSetOf(this);
        return subjectOf(this).getStage2(stageId);
    }

    /**
     * The only member that changes the version.
     */
    @Override
    public void setAssignedProtocol(AssignedProtocolDetailed assignedProtocolDetailed) {
        checkSubjectSetOf(this);
        subjectOf(this).setAssignedProtocol(assignedProtocolDetailed);

        // The version is bumped only after the subject has stored the protocol. If
        // setAssignedProtocol throws, the version stays unchanged.
        incrementVersionOf(this);
    }

    @Override
    public AssignedProtocolDetailed getAssignedProtocol() {
        checkSubjectSetOf(this);
        return subjectOf(this).getAssignedProtocol();
    }
}
