/*
 * Holds one snapshot of protocol-session state in final fields. The snapshot covers the assigned
 * protocol, ids, auth and connection status, an expanded-index set, two flags, a stimulus
 * description with its validation errors, and six lists of temporary entries. Stored values come
 * back through plain getters. Derived queries (current stage, sessions, stimuli, answers,
 * checklist) are forwarded to ProtocolSessionSource.DefaultImpls or TimeZoneProvider.DefaultImpls,
 * with this instance as the argument. Since every field is final, an update means building a new
 * instance through copy or copy$default. equals, hashCode and toString all walk the same 21 fields
 * in declaration order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import online.solvomex.ui.screen.common.auth.model.AuthState;
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageStimulus;
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.Checklist;
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;
import online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;
import online.solvomex.ui.screen.common.protocol.model.StageGenerate;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

/**
 * Its query methods either return a stored field or forward to one of the two DefaultImpls helpers
 * with this as the first argument; none of them computes a result locally, so changing how a
 * derived value is found means changing the helper.
 */
public final class StageViewState implements ProtocolSessionSource, TimeZoneProvider {
    /**
     * Nullable, like authState: neither is passed to requireNonNull in the constructor or in copy,
     * so any code reading either field must handle null.
     */
    public final AssignedProtocolDetailed assignedProtocolDetailed;
    public final long assignedProtocolId;
    public final AuthState authState;
    public final List<ChecklistAnswer> checklistAnswers;
    public final long clientId;
    /**
     * equals, hashCode and toString read this field directly while reading others through getters;
     * since those getters just return their fields, both paths see the same stored value.
     */
    public final ConnectionState connectionState;
    public final String daySessionUuid;
    /**
     * Compared and hashed with Set semantics, so element order does not matter here, unlike the
     * list fields below.
     */
    public final Set<Long> expandedFieldIndexes;
    public final boolean protocolRunningExpanded;
    public final long stageId;
    /**
     * Stored zone, returned by getTimeZoneId; getDefaultTimeZoneId is a separate query forwarded
     * to TimeZoneProvider.DefaultImpls and does not return this field itself.
     */
    public final ZoneId timeZoneId;
    public final String sessionUuid;
    public final String stimulusDescription;
    /**
     * Declared with an exact element type, while the constructor and copy accept Set<? extends
     * ValidationError>; the constructor's cast bridges the two.
     */
    public final Set<ValidationError> stimulusDescriptionValidationErrors;
    public final boolean loading;
    /**
     * The six temporary lists are compared with List.equals, so the same entries in a different
     * order make two states unequal and usually change the hash.
     */
    public final List<AssignedDaySessionStimulusState> temporaryAssignedDaySessionStimulusStates;
    public final List<AssignedAnswer> temporaryAssignedAnswers;
    public final List<AssignedSessionStageState> temporaryAssignedSessionStimulusStates;
    public final List<AssignedSimpleSessionStimulusState> temporaryAssignedSimpleSessionStimulusStates;
    public final List<Stimulus> temporaryStimuli;
    public final List<GlobalStimulus> temporaryGlobalStimuli;

    /**
     * Takes all 21 values in declaration order; two are nullable, four are primitives, and every
     * other reference must be non-null.
     */
    public StageViewState(AssignedProtocolDetailed assignedProtocolDetailed,
                          long assignedProtocolId,
                          AuthState authState,
                          List<ChecklistAnswer> checklistAnswers,
                          long clientId,
                          ConnectionState connectionState,
                          String daySessionUuid,
                          Set<Long> expandedFieldIndexes,
                          boolean isProtocolRunningExpanded,
                          long stageId,
                          ZoneId timeZoneId,
                          String sessionUuid,
                          String stimulusDescription,
                          Set<? extends ValidationError> stimulusDescriptionValidationErrors,
                          boolean loading,
                          List<AssignedDaySessionStimulusState> temporaryAssignedDaySessionStimulusStates,
                          List<AssignedAnswer> temporaryAssignedAnswers,
                          List<AssignedSessionStageState> temporaryAssignedSessionStimulusStates,
                          List<AssignedSimpleSessionStimulusState> temporaryAssignedSimpleSessionStimulusStates,
                          List<Stimulus> temporaryStimuli,
                          List<GlobalStimulus> temporaryGlobalStimuli) {
        // Each check throws NullPointerException with the parameter name as its message, and all
        // of them run before any field is assigned, so no half-built instance escapes. Example: a
        // null sessionUuid with every other argument valid fails with the message sessionUuid.
        Objects.requireNonNull(checklistAnswers, "checklistAnswers");
        Objects.requireNonNull(connectionState, "connectionState");
        Objects.requireNonNull(daySessionUuid, "daySessionUuid");
        Objects.requireNonNull(expandedFieldIndexes, "expandedFieldIndexes");
        Objects.requireNonNull(timeZoneId, "timeZoneId");
        Objects.requireNonNull(sessionUuid, "sessionUuid");
        Objects.requireNonNull(stimulusDescription, "stimulusDescription");
        Objects.requireNonNull(stimulusDescriptionValidationErrors, "stimulusDescriptionValidationErrors");
        Objects.requireNonNull(temporaryAssignedDaySessionStimulusStates, "temporaryAssignedDaySessionStimulusStates");
        Objects.requireNonNull(temporaryAssignedAnswers, "temporaryAssignedAnswers");
        Objects.requireNonNull(temporaryAssignedSessionStimulusStates, "temporaryAssignedSessionStimulusStates");
        Objects.requireNonNull(temporaryAssignedSimpleSessionStimulusStates, "temporaryAssignedSimpleSessionStimulusStates");
        Objects.requireNonNull(temporaryStimuli, "temporaryStimuli");
        Objects.requireNonNull(temporaryGlobalStimuli, "temporaryGlobalStimuli");

        // Arguments are stored by reference with no copying, so a caller that later mutates a list
        // or set it passed in changes what this state's getters, equals and hashCode see.
        this.assignedProtocolDetailed = assignedProtocolDetailed;
        this.assignedProtocolId = assignedProtocolId;
        this.authState = authState;
        this.checklistAnswers = checklistAnswers;
        this.clientId = clientId;
        this.connectionState = connectionState;
        this.daySessionUuid = daySessionUuid;
        this.expandedFieldIndexes = expandedFieldIndexes;
        this.protocolRunningExpanded = isProtocolRunningExpanded;
        this.stageId = stageId;
        this.timeZoneId = timeZoneId;
        this.sessionUuid = sessionUuid;
        this.stimulusDescription = stimulusDescription;
        // Unchecked cast: the same set object is kept and only its static type changes to match
        // the field.
        this.stimulusDescriptionValidationErrors = (Set<ValidationError>) stimulusDescriptionValidationErrors;
        this.loading = loading;
        this.temporaryAssignedDaySessionStimulusStates = temporaryAssignedDaySessionStimulusStates;
        this.temporaryAssignedAnswers = temporaryAssignedAnswers;
        this.temporaryAssignedSessionStimulusStates = temporaryAssignedSessionStimulusStates;
        this.temporaryAssignedSimpleSessionStimulusStates = temporaryAssignedSimpleSessionStimulusStates;
        this.temporaryStimuli = temporaryStimuli;
        this.temporaryGlobalStimuli = temporaryGlobalStimuli;
    }

    public Long findOpenSessionId() {
        // Forwards to the interface helper with this as the source, and the result type Long
        // allows null, so callers must check before unboxing.
        return ProtocolSessionSource.DefaultImpls.findOpenSessionId(this);
    }

    @Override
    public List<AssignedAnswer> getAssignedAnswers() {
        // One of three answer lists on this class: this one and getAnswers are derived in the
        // helper, while getTemporaryAssignedAnswers returns the stored field.
        return ProtocolSessionSource.DefaultImpls.getAssignedAnswers(this);
    }

    public boolean isSessionActive() {
        return ProtocolSessionSource.DefaultImpls.isSessionActive(this);
    }

    @Override
    public String getDaySessionUuid() {
        // Returns the uuid given at construction; getCurrentDaySessionUuid is a different, derived
        // query sent to the helper.
        return daySessionUuid;
    }

    public String getCurrentStimulusUuid() {
        return ProtocolSessionSource.DefaultImpls.getCurrentStimulusUuid(this);
    }

    public AssignedDaySessionStimulusState findDaySessionStimulusState(String stimulusUuid) {
        // Fails fast with NullPointerException before the helper is reached; every forwarding
        // method below with a String or LocalDate parameter guards it the same way.
        Objects.requireNonNull(stimulusUuid, "stimulusUuid");
        return ProtocolSessionSource.DefaultImpls.findDaySessionStimulusState(this, stimulusUuid);
    }

    public AssignedSimpleSessionStimulusState findSimpleSessionStimulusState(String stimulusUuid) {
        Objects.requireNonNull(stimulusUuid, "stimulusUuid");
        return ProtocolSessionSource.DefaultImpls.findSimpleSessionStimulusState(this, stimulusUuid);
    }

    public ZoneId getDefaultTimeZoneId() {
        // The only call into TimeZoneProvider.DefaultImpls in this class; every other forwarding
        // method here goes to ProtocolSessionSource.DefaultImpls.
        return TimeZoneProvider.DefaultImpls.getDefaultTimeZoneId(this);
    }

    @Override
    public StageGenerate getStageGenerate() {
        return ProtocolSessionSource.DefaultImpls.getStageGenerate(this);
    }

    public final boolean isLoading() {
        return loading;
    }

    @Override
    public List<AssignedDaySessionDetailed> getAssignedDaySessions() {
        return ProtocolSessionSource.DefaultImpls.getAssignedDaySessions(this);
    }

    public final String getStimulusDescription() {
        return stimulusDescription;
    }

    @Override
    public List<AssignedStageDetailed> getAssignedStages() {
        return ProtocolSessionSource.DefaultImpls.getAssignedStages(this);
    }

    public final Set<ValidationError> getStimulusDescriptionValidationErrors() {
        return stimulusDescriptionValidationErrors;
    }

    @Override
    public AssignedDaySessionDetailed getCurrentDaySession() {
        return ProtocolSessionSource.DefaultImpls.getCurrentDaySession(this);
    }

    public List<AssignedSessionStageState> getTemporaryAssignedSessionStimulusStates() {
        return temporaryAssignedSessionStimulusStates;
    }

    public final boolean isProtocolRunningExpanded() {
        return protocolRunningExpanded;
    }

    @Override
    public Long findSessionIdByDay(long stageId, String daySessionUuid) {
        Objects.requireNonNull(daySessionUuid, "daySessionUuid");
        return ProtocolSessionSource.DefaultImpls.findSessionIdByDay(this, stageId, daySessionUuid);
    }

    @Override
    public List<AssignedSimpleVirtualStageStimulus> getAssignedVirtualStages() {
        return ProtocolSessionSource.DefaultImpls.getAssignedVirtualStages(this);
    }

    @Override
    public AssignedStageDetailed findStage(long stageId) {
        return ProtocolSessionSource.DefaultImpls.findStage(this, stageId);
    }

    @Override
    public AssignedStageDetailed getCurrentStage() {
        return ProtocolSessionSource.DefaultImpls.getCurrentStage(this);
    }

    @Override
    public List<AssignedDaySessionDetailed> findDaySessionsForStage(long stageId) {
        return ProtocolSessionSource.DefaultImpls.findDaySessionsForStage(this, stageId);
    }

    @Override
    public List<AssignedSimpleSessionStimulusState> getSimpleSessionStimulusStates() {
        return ProtocolSessionSource.DefaultImpls.getSimpleSessionStimulusStates(this);
    }

    @Override
    public Stimulus findStimulus(String stimulusUuid) {
        // Stimulus lookup by uuid; the check rejects null before the helper sees it.
        Objects.requireNonNull(stimulusUuid, "stimulusUuid");
        return ProtocolSessionSource.DefaultImpls.findStimulus(this, stimulusUuid);
    }

    @Override
    public AssignedSimpleVirtualStageDetailed findVirtualStage(long stageId, String daySessionUuid) {
        Objects.requireNonNull(daySessionUuid, "daySessionUuid");
        return ProtocolSessionSource.DefaultImpls.findVirtualStage(this, stageId, daySessionUuid);
    }

    @Override
    public AssignedDaySessionDetailed findDaySession(long stageId, String uuid) {
        // Both the stage id and the uuid are passed to the helper; only the uuid can be null, and
        // it is rejected here.
        Objects.requireNonNull(uuid, "uuid");
        return ProtocolSessionSource.DefaultImpls.findDaySession(this, stageId, uuid);
    }

    @Override
    public String getCurrentSessionUuid() {
        // Derived through the helper; the sessionUuid given at construction comes back from
        // getSessionUuid instead.
        return ProtocolSessionSource.DefaultImpls.getCurrentSessionUuid(this);
    }

    @Override
    public List<AssignedAnswer> findAnswersForStimulus(String stimulusUuid) {
        Objects.requireNonNull(stimulusUuid, "stimulusUuid");
        return ProtocolSessionSource.DefaultImpls.findAnswersForStimulus(this, stimulusUuid);
    }

    @Override
    public List<PhaseDetailed> getPhases() {
        return ProtocolSessionSource.DefaultImpls.getPhases(this);
    }

    @Override
    public AssignedProtocolDetailed getActiveAssignedProtocol() {
        return ProtocolSessionSource.DefaultImpls.getActiveAssignedProtocol(this);
    }

    @Override
    public List<ChecklistAnswer> getChecklistAnswers() {
        // Returns the stored checklist answers; getCurrentChecklistAnswers and getChecklist are
        // separate queries derived in the helper.
        return checklistAnswers;
    }

    @Override
    public ProtocolDetailed getProtocolDetailed() {
        return ProtocolSessionSource.DefaultImpls.getProtocolDetailed(this);
    }

    @Override
    public ZoneId getTimeZoneId() {
        return timeZoneId;
    }

    @Override
    public AssignedDaySessionDetailed findDaySessionByDate(long stageId, LocalDate date) {
        Objects.requireNonNull(date, "date");
        // Looks a day session up by calendar date rather than by uuid; a null date throws here
        // with message date.
        return ProtocolSessionSource.DefaultImpls.findDaySessionByDate(this, stageId, date);
    }

    @Override
    public List<Stimulus> getAllStimuli() {
        return ProtocolSessionSource.DefaultImpls.getAllStimuli(this);
    }

    @Override
    public AssignedSimpleVirtualStageDetailed getCurrentVirtualStage() {
        return ProtocolSessionSource.DefaultImpls.getCurrentVirtualStage(this);
    }

    @Override
    public List<Stimulus> getUnassignedStimuli() {
        // One of four stimulus lists: getAllStimuli, getAvailableStimuli and this one are derived
        // in the helper, while getTemporaryStimuli returns the stored field.
        return ProtocolSessionSource.DefaultImpls.getUnassignedStimuli(this);
    }

    @Override
    public List<AssignedDaySessionStimulusState> getTemporaryAssignedDaySessionStimulusStates() {
        return temporaryAssignedDaySessionStimulusStates;
    }

    @Override
    public String getCurrentStageName() {
        return ProtocolSessionSource.DefaultImpls.getCurrentStageName(this);
    }

    @Override
    public StageDetailed findStageDetailed(long stageId) {
        return ProtocolSessionSource.DefaultImpls.findStageDetailed(this, stageId);
    }

    @Override
    public List<AssignedAnswer> getTemporaryAssignedAnswers() {
        return temporaryAssignedAnswers;
    }

    @Override
    public long getAssignedProtocolId() {
        return assignedProtocolId;
    }

    @Override
    public long getStageId() {
        // Stored id from construction; getCurrentStage, getDefaultStageId and
        // getCurrentStageDetailed are derived through the helper instead.
        return stageId;
    }

    @Override
    public boolean isCompleted() {
        return ProtocolSessionSource.DefaultImpls.isCompleted(this);
    }

    @Override
    public List<GlobalStimulus> getGlobalStimuli() {
        return ProtocolSessionSource.DefaultImpls.getGlobalStimuli(this);
    }

    @Override
    public List<ChecklistAnswer> getCurrentChecklistAnswers() {
        return ProtocolSessionSource.DefaultImpls.getCurrentChecklistAnswers(this);
    }

    public AuthState getAuthState() {
        return authState;
    }

    @Override
    public List<Stimulus> getTemporaryStimuli() {
        return temporaryStimuli;
    }

    public long getClientId() {
        return clientId;
    }

    @Override
    public List<Stimulus> getAvailableStimuli() {
        return ProtocolSessionSource.DefaultImpls.getAvailableStimuli(this);
    }

    public final ConnectionState getConnectionState() {
        return connectionState;
    }

    public long getDefaultStageId() {
        // Returns a primitive long, unlike findOpenSessionId and the other Long-returning methods
        // here, whose type allows null.
        return ProtocolSessionSource.DefaultImpls.getDefaultStageId(this);
    }

    @Override
    public long getSessionStep() {
        // Primitive long result from the helper; there is no null case for callers to handle.
        return ProtocolSessionSource.DefaultImpls.getSessionStep(this);
    }

    public AssignedSessionDetailed getCurrentSession() {
        return ProtocolSessionSource.DefaultImpls.getCurrentSession(this);
    }

    public boolean isFinished() {
        return ProtocolSessionSource.DefaultImpls.isFinished(this);
    }

    @Override
    public List<StageDetailed> getStages() {
        return ProtocolSessionSource.DefaultImpls.getStages(this);
    }

    public GlobalStimulus findGlobalStimulus(String description) {
        // Looked up by description text rather than by uuid; the check rejects null before the
        // helper sees it.
        Objects.requireNonNull(description, "description");
        return ProtocolSessionSource.DefaultImpls.findGlobalStimulus(this, description);
    }

    @Override
    public AssignedProtocolDetailed getAssignedProtocolDetailed() {
        return assignedProtocolDetailed;
    }

    public Long findNextSessionId() {
        // Like findPreviousSessionId and findCurrentDaySessionId, this returns a Long that the
        // type allows to be null, so unboxing without a check can throw NullPointerException.
        return ProtocolSessionSource.DefaultImpls.findNextSessionId(this);
    }

    @Override
    public List<AssignedSimpleSessionStimulusState> getTemporaryAssignedSimpleSessionStimulusStates() {
        return temporaryAssignedSimpleSessionStimulusStates;
    }

    public Long findPreviousSessionId() {
        return ProtocolSessionSource.DefaultImpls.findPreviousSessionId(this);
    }

    public String getNextStimulusUuid() {
        return ProtocolSessionSource.DefaultImpls.getNextStimulusUuid(this);
    }

    @Override
    public String getSessionUuid() {
        return sessionUuid;
    }

    public String getCurrentStageUuid() {
        return ProtocolSessionSource.DefaultImpls.getCurrentStageUuid(this);
    }

    @Override
    public boolean hasPendingAnswers() {
        // Boolean computed by the helper from this state; no field here stores it.
        return ProtocolSessionSource.DefaultImpls.hasPendingAnswers(this);
    }

    public Long findCurrentDaySessionId() {
        return ProtocolSessionSource.DefaultImpls.findCurrentDaySessionId(this);
    }

    @Override
    public StageDetailed getCurrentStageDetailed() {
        return ProtocolSessionSource.DefaultImpls.getCurrentStageDetailed(this);
    }

    public AssignedAnswer findAnswerForStimulus(String stimulusUuid) {
        Objects.requireNonNull(stimulusUuid, "stimulusUuid");
        return ProtocolSessionSource.DefaultImpls.findAnswerForStimulus(this, stimulusUuid);
    }

    @Override
    public PhaseDetailed findPhase(long phaseId) {
        // phaseId is a primitive, so no null check precedes the call.
        return ProtocolSessionSource.DefaultImpls.findPhase(this, phaseId);
    }

    public List<AssignedAnswer> getAnswers() {
        return ProtocolSessionSource.DefaultImpls.getAnswers(this);
    }

    @Override
    public List<GlobalStimulus> getTemporaryGlobalStimuli() {
        return temporaryGlobalStimuli;
    }

    public List<GlobalStimulus> getAllGlobalStimuli() {
        // Separate from getGlobalStimuli and getTemporaryGlobalStimuli: this one and
        // getGlobalStimuli are derived in the helper, while the temporary one returns the stored
        // field.
        return ProtocolSessionSource.DefaultImpls.getAllGlobalStimuli(this);
    }

    @Override
    public List<AssignedDaySessionStimulusState> getDaySessionStimulusStates() {
        return ProtocolSessionSource.DefaultImpls.getDaySessionStimulusStates(this);
    }

    public Checklist getChecklist() {
        // Derived in the helper, unlike getChecklistAnswers, which returns the list given at
        // construction.
        return ProtocolSessionSource.DefaultImpls.getChecklist(this);
    }

    public String getCurrentDaySessionUuid() {
        return ProtocolSessionSource.DefaultImpls.getCurrentDaySessionUuid(this);
    }

    // Defaults-applying constructor: each bit set in mask replaces the matching argument with its default value.
    public StageViewState(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List list, long clientId, ConnectionState connectionState, String daySessionUuid, Set expandedFieldIndexes, boolean protocolRunningExpanded, long stageId, ZoneId timeZoneId, String sessionUuid, String stimulusDescription, Set set, boolean loading, List list2, List list3, List list4, List list5, List list6, List list7, int mask, DefaultConstructorMarker marker) {
        // Each bit in mask matches one argument by position, with bit value 2^position counting
        // from zero for assignedProtocolDetailed. A set bit replaces that argument with its
        // default. Positions 1, 4, 6, 9 and 11 (assignedProtocolId, clientId, daySessionUuid,
        // stageId, sessionUuid; bits 2, 16, 64, 512, 2048) have no default, so those arguments are
        // always passed through. Example: mask 33 (1 + 32) gives a null assignedProtocolDetailed
        // and ConnectionState.DISCONNECTED, and keeps the rest as passed. Lists come from CollectionsKt.emptyList(),
        // sets from SetsKt.emptySet(), the description defaults to an empty string, and booleans default to
        // false. marker is never read. The delegated constructor still applies its null checks, so
        // daySessionUuid and sessionUuid must be non-null even when every defaultable bit is set.
        this((mask & 1) != 0 ? null : assignedProtocolDetailed, assignedProtocolId, (mask & 4) != 0 ? null : authState, (mask & 8) != 0 ? CollectionsKt.emptyList() : list, clientId, (mask & 32) != 0 ? ConnectionState.DISCONNECTED : connectionState, daySessionUuid, (mask & 128) != 0 ? SetsKt.emptySet() : expandedFieldIndexes, (mask & 256) != 0 ? false : protocolRunningExpanded, stageId, (mask & 1024) != 0 ? ZoneId.systemDefault() : timeZoneId, sessionUuid, (mask & 4096) != 0 ? "" : stimulusDescription, (mask & 8192) != 0 ? SetsKt.emptySet() : set, (mask & 16384) != 0 ? false : loading, (mask & 32768) != 0 ? CollectionsKt.emptyList() : list2, (mask & 65536) != 0 ? CollectionsKt.emptyList() : list3, (mask & 131072) != 0 ? CollectionsKt.emptyList() : list4, (mask & 262144) != 0 ? CollectionsKt.emptyList() : list5, (mask & 524288) != 0 ? CollectionsKt.emptyList() : list6, (1048576 & mask) != 0 ? CollectionsKt.emptyList() : list7);
    }

    // Copies the state, taking the current value for each argument whose bit is set in mask.
    public static StageViewState copy$default(StageViewState stageViewState, AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List checklistAnswers, long clientId, ConnectionState connectionState, String daySessionUuid, Set expandedFieldIndexes, boolean protocolRunningExpanded, long stageId, ZoneId timeZoneId, String sessionUuid, String stimulusDescription, Set set, boolean loading, List list, List list2, List list3, List list4, List list5, List list6, int mask, Object object) {
        // This mask has a bit for all 21 positions, including the five that the defaults
        // constructor never replaces. Example: mask 2080767 (2097151, all 21 bits, minus 16384)
        // keeps every current value except loading, which takes the passed argument, while mask 0
        // uses every passed argument. The result goes through copy, so a null in a checked
        // position still throws.
        return stageViewState.copy((mask & 1) != 0 ? stageViewState.getAssignedProtocolDetailed() : assignedProtocolDetailed, (mask & 2) != 0 ? stageViewState.getAssignedProtocolId() : assignedProtocolId, (mask & 4) != 0 ? stageViewState.getAuthState() : authState, (mask & 8) != 0 ? stageViewState.getChecklistAnswers() : checklistAnswers, (mask & 16) != 0 ? stageViewState.getClientId() : clientId, (mask & 32) != 0 ? stageViewState.connectionState : connectionState, (mask & 64) != 0 ? stageViewState.getDaySessionUuid() : daySessionUuid, (mask & 128) != 0 ? stageViewState.expandedFieldIndexes : expandedFieldIndexes, (mask & 256) != 0 ? stageViewState.protocolRunningExpanded : protocolRunningExpanded, (mask & 512) != 0 ? stageViewState.getStageId() : stageId, (mask & 1024) != 0 ? stageViewState.getTimeZoneId() : timeZoneId, (mask & 2048) != 0 ? stageViewState.getSessionUuid() : sessionUuid, (mask & 4096) != 0 ? stageViewState.stimulusDescription : stimulusDescription, (mask & 8192) != 0 ? stageViewState.stimulusDescriptionValidationErrors : set, (mask & 16384) != 0 ? stageViewState.loading : loading, (mask & 32768) != 0 ? stageViewState.getTemporaryAssignedDaySessionStimulusStates() : list, (mask & 65536) != 0 ? stageViewState.getTemporaryAssignedAnswers() : list2, (mask & 131072) != 0 ? stageViewState.getTemporaryAssignedSessionStimulusStates() : list3, (mask & 262144) != 0 ? stageViewState.getTemporaryAssignedSimpleSessionStimulusStates() : list4, (mask & 524288) != 0 ? stageViewState.getTemporaryStimuli() : list5, (mask & 1048576) != 0 ? stageViewState.getTemporaryGlobalStimuli() : list6);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same reference is equal without comparing any field.
        if (this != obj) {
            // instanceof is false for null and for other types, so both fall through to false.
            if (obj instanceof StageViewState) {
                StageViewState stageViewState = (StageViewState) obj;
                // Compares all 21 fields in declaration order and stops at the first difference.
                // Primitives use ==, and references use Objects.equals, so two null protocol or
                // auth values count as equal. Lists compare element by element in order, and sets
                // compare by content.
                if (Objects.equals(getAssignedProtocolDetailed(), stageViewState.getAssignedProtocolDetailed()) && getAssignedProtocolId() == stageViewState.getAssignedProtocolId() && Objects.equals(getAuthState(), stageViewState.getAuthState()) && Objects.equals(getChecklistAnswers(), stageViewState.getChecklistAnswers()) && getClientId() == stageViewState.getClientId() && Objects.equals(this.connectionState, stageViewState.connectionState) && Objects.equals(getDaySessionUuid(), stageViewState.getDaySessionUuid()) && Objects.equals(this.expandedFieldIndexes, stageViewState.expandedFieldIndexes) && this.protocolRunningExpanded == stageViewState.protocolRunningExpanded && getStageId() == stageViewState.getStageId() && Objects.equals(getTimeZoneId(), stageViewState.getTimeZoneId()) && Objects.equals(getSessionUuid(), stageViewState.getSessionUuid()) && Objects.equals(this.stimulusDescription, stageViewState.stimulusDescription) && Objects.equals(this.stimulusDescriptionValidationErrors, stageViewState.stimulusDescriptionValidationErrors) && this.loading == stageViewState.loading && Objects.equals(getTemporaryAssignedDaySessionStimulusStates(), stageViewState.getTemporaryAssignedDaySessionStimulusStates()) && Objects.equals(getTemporaryAssignedAnswers(), stageViewState.getTemporaryAssignedAnswers()) && Objects.equals(getTemporaryAssignedSessionStimulusStates(), stageViewState.getTemporaryAssignedSessionStimulusStates()) && Objects.equals(getTemporaryAssignedSimpleSessionStimulusStates(), stageViewState.getTemporaryAssignedSimpleSessionStimulusStates()) && Objects.equals(getTemporaryStimuli(), stageViewState.getTemporaryStimuli()) && Objects.equals(getTemporaryGlobalStimuli(), stageViewState.getTemporaryGlobalStimuli())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final StageViewState copy(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List<ChecklistAnswer> checklistAnswers, long clientId, ConnectionState connectionState2, String daySessionUuid, Set<Long> expandedFieldIndexes, boolean isProtocolRunningExpanded, long stageId, ZoneId timeZoneId, String sessionUuid, String stimulusDescription, Set<? extends ValidationError> stimulusDescriptionValidationErrors, boolean loading, List<AssignedDaySessionStimulusState> temporaryAssignedDaySessionStimulusStates, List<AssignedAnswer> temporaryAssignedAnswers, List<AssignedSessionStageState> temporaryAssignedSessionStimulusStates, List<AssignedSimpleSessionStimulusState> temporaryAssignedSimpleSessionStimulusStates, List<Stimulus> temporaryStimuli, List<GlobalStimulus> temporaryGlobalStimuli) {
        // Repeats the constructor's checks, so a null argument fails in copy itself; the
        // connectionState2 parameter is reported under the name connectionState.
        Objects.requireNonNull(checklistAnswers, "checklistAnswers");
        Objects.requireNonNull(connectionState2, "connectionState");
        Objects.requireNonNull(daySessionUuid, "daySessionUuid");
        Objects.requireNonNull(expandedFieldIndexes, "expandedFieldIndexes");
        Objects.requireNonNull(timeZoneId, "timeZoneId");
        Objects.requireNonNull(sessionUuid, "sessionUuid");
        Objects.requireNonNull(stimulusDescription, "stimulusDescription");
        Objects.requireNonNull(stimulusDescriptionValidationErrors, "stimulusDescriptionValidationErrors");
        Objects.requireNonNull(temporaryAssignedDaySessionStimulusStates, "temporaryAssignedDaySessionStimulusStates");
        Objects.requireNonNull(temporaryAssignedAnswers, "temporaryAssignedAnswers");
        Objects.requireNonNull(temporaryAssignedSessionStimulusStates, "temporaryAssignedSessionStimulusStates");
        Objects.requireNonNull(temporaryAssignedSimpleSessionStimulusStates, "temporaryAssignedSimpleSessionStimulusStates");
        Objects.requireNonNull(temporaryStimuli, "temporaryStimuli");
        Objects.requireNonNull(temporaryGlobalStimuli, "temporaryGlobalStimuli");

        // Builds a fresh instance and leaves the receiver untouched, since every field is final;
        // any list or set passed through is shared by reference with the new state.
        return new StageViewState(assignedProtocolDetailed, assignedProtocolId, authState, checklistAnswers, clientId, connectionState2, daySessionUuid, expandedFieldIndexes, isProtocolRunningExpanded, stageId, timeZoneId, sessionUuid, stimulusDescription, stimulusDescriptionValidationErrors, loading, temporaryAssignedDaySessionStimulusStates, temporaryAssignedAnswers, temporaryAssignedSessionStimulusStates, temporaryAssignedSimpleSessionStimulusStates, temporaryStimuli, temporaryGlobalStimuli);
    }

    @Override
    public int hashCode() {
        // Folds the same 21 fields that equals compares into one int, multiplying by 31 between
        // fields, so equal states hash alike. The int arithmetic wraps on overflow, which changes
        // the number but not that agreement.
        AssignedProtocolDetailed detailed = getAssignedProtocolDetailed();
        int hash = 0;
        // Example: with a null protocol and assignedProtocolId 7 this gives (0 * 31 + 7) * 31 =
        // 217, and authState's hash is added to that. Long.hashCode folds a long as high half xor
        // low half, so id 4294967297 (2^32 + 1) hashes to 1 ^ 1 = 0, the same as id 0.
        int hash1 = ((detailed != null ? detailed.hashCode() : 0) * 31 + Long.hashCode(getAssignedProtocolId())) * 31;
        AuthState state = getAuthState();
        int hash2 = (hash1 + (state != null ? state.hashCode() : 0)) * 31;
        List<ChecklistAnswer> list = getChecklistAnswers();
        int hash3 = ((hash2 + (list != null ? list.hashCode() : 0)) * 31 + Long.hashCode(getClientId())) * 31;
        ConnectionState connectionState = this.connectionState;
        int hash4 = (hash3 + (connectionState != null ? connectionState.hashCode() : 0)) * 31;
        String daySessionUuid = getDaySessionUuid();
        int hash5 = (hash4 + (daySessionUuid != null ? daySessionUuid.hashCode() : 0)) * 31;
        Set<Long> expandedFieldIndexes = this.expandedFieldIndexes;
        int hash6 = (hash5 + (expandedFieldIndexes != null ? expandedFieldIndexes.hashCode() : 0)) * 31;
        // Booleans add 1 for true and 0 for false before the next multiply; stageId joins in the
        // same step through Long.hashCode.
        int hash7 = ((hash6 + (protocolRunningExpanded ? 1 : 0)) * 31 + Long.hashCode(getStageId())) * 31;
        ZoneId timeZoneId = getTimeZoneId();
        int hash8 = (hash7 + (timeZoneId != null ? timeZoneId.hashCode() : 0)) * 31;
        String sessionUuid = getSessionUuid();
        int hash9 = (hash8 + (sessionUuid != null ? sessionUuid.hashCode() : 0)) * 31;
        String stimulusDescription = this.stimulusDescription;
        int hash10 = (hash9 + (stimulusDescription != null ? stimulusDescription.hashCode() : 0)) * 31;
        Set<ValidationError> validationErrors = this.stimulusDescriptionValidationErrors;
        int hash11 = (hash10 + (validationErrors != null ? validationErrors.hashCode() : 0)) * 31;
        int hash12 = (hash11 + (loading ? 1 : 0)) * 31;
        List<AssignedDaySessionStimulusState> list1 = getTemporaryAssignedDaySessionStimulusStates();
        int hash13 = (hash12 + (list1 != null ? list1.hashCode() : 0)) * 31;
        List<AssignedAnswer> list2 = getTemporaryAssignedAnswers();
        int hash14 = (hash13 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<AssignedSessionStageState> list3 = getTemporaryAssignedSessionStimulusStates();
        int hash15 = (hash14 + (list3 != null ? list3.hashCode() : 0)) * 31;
        List<AssignedSimpleSessionStimulusState> list4 = getTemporaryAssignedSimpleSessionStimulusStates();
        int hash16 = (hash15 + (list4 != null ? list4.hashCode() : 0)) * 31;
        List<Stimulus> list5 = getTemporaryStimuli();
        int hash17 = (hash16 + (list5 != null ? list5.hashCode() : 0)) * 31;
        List<GlobalStimulus> list6 = getTemporaryGlobalStimuli();
        // The last field is added without a trailing multiply; hash still holds 0 and serves as
        // the null fallback.
        return hash17 + (list6 != null ? list6.hashCode() : hash);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, and a null protocol or authState shows as the
        // text null through string concatenation. protocolRunningExpanded is labelled
        // isProtocolRunningExpanded, the constructor's parameter name. Nested lists print through
        // their own toString, so the output can be long.
        return "StageViewState(assignedProtocolDetailed=" + getAssignedProtocolDetailed() + ", assignedProtocolId=" + getAssignedProtocolId() + ", authState=" + getAuthState() + ", checklistAnswers=" + getChecklistAnswers() + ", clientId=" + getClientId() + ", connectionState=" + this.connectionState + ", daySessionUuid=" + getDaySessionUuid() + ", expandedFieldIndexes=" + this.expandedFieldIndexes + ", isProtocolRunningExpanded=" + this.protocolRunningExpanded + ", stageId=" + getStageId() + ", timeZoneId=" + getTimeZoneId() + ", sessionUuid=" + getSessionUuid() + ", stimulusDescription=" + this.stimulusDescription + ", stimulusDescriptionValidationErrors=" + this.stimulusDescriptionValidationErrors + ", loading=" + this.loading + ", temporaryAssignedDaySessionStimulusStates=" + getTemporaryAssignedDaySessionStimulusStates() + ", temporaryAssignedAnswers=" + getTemporaryAssignedAnswers() + ", temporaryAssignedSessionStimulusStates=" + getTemporaryAssignedSessionStimulusStates() + ", temporaryAssignedSimpleSessionStimulusStates=" + getTemporaryAssignedSimpleSessionStimulusStates() + ", temporaryStimuli=" + getTemporaryStimuli() + ", temporaryGlobalStimuli=" + getTemporaryGlobalStimuli() + ")";
    }
}
