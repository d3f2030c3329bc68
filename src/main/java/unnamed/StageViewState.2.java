/*
 * Holds an immutable snapshot of thirty values: a protocol and its session, stimuli, groups,
 * phases, user selections, dialog flags and loading status. Each value is exposed as a public
 * final field, and most also have an accessor. Every route to a new instance ends in the primary
 * constructor: direct calls, the mask constructor that fills in defaults for chosen arguments,
 * copy, and copyWithDefaults, which keeps chosen values from an existing state and then calls
 * copy. Ten reference arguments are checked for null on the way in: the collections,
 * connectionState and timeZone. equals, hashCode and toString each cover all thirty values, so
 * instances built from equal values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import online.solvomex.ui.screen.common.protocol.model.AssignedGroupState;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState;
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulus;
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionState;
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer;
import online.solvomex.ui.screen.common.protocol.model.GroupDetailed;
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed;
import online.solvomex.ui.screen.common.protocol.model.LevelDetailed;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;

/**
 * Every field is final and set once in the primary constructor, so an instance never changes after
 * construction except through the collections it references. Those collections are stored as
 * passed, not copied, so mutating one later also changes this state's equals, hashCode and
 * toString results.
 */
public final class StageViewState implements ProtocolState {
    /**
     * May be null: the constructor does not check it, and the mask constructor's default for bit
     * 0x1 is null.
     */
    public final AssignedProtocolDetailed assignedProtocol;
    /**
     * Has no default in the mask constructor, whose bit 0x2 is never tested; copyWithDefaults does
     * honour bit 0x2.
     */
    public final long assignedProtocolId;
    /**
     * Nullable; mask bit 0x4 makes it null.
     */
    public final AssignedSessionStageState assignedSessionStageState;

    /**
     * Never null, because the constructor rejects null; mask bit 0x8 defaults it to an empty set.
     */
    public final Set<AssignedStimulus> assignedStimuli;

    /**
     * Never null; mask bit 0x10 defaults it to an empty set.
     */
    public final Set<AssignedStimulusState> assignedStimuliStates;
    /**
     * Nullable, with default null under bit 0x20, and held independently of assignedSessionState;
     * nothing in this class ties the two together.
     */
    public final AssignedVCDSession assignedSession;


    /**
     * Never null; mask bit 0x40 defaults it to an empty set, and its elements are compared by
     * their own equals when two states are compared.
     */
    public final Set<ChecklistAnswerGroup<Long, AssignedVCDSessionBlock>> assignedSessionBlocks;
    /**
     * Nullable; mask bit 0x80 makes it null.
     */
    public final AssignedVCDSessionState assignedSessionState;
    /**
     * Like assignedProtocolId, its bit 0x100 is skipped by the mask constructor, so it has no
     * default and always comes from the argument.
     */
    public final long clientId;
    /**
     * Never null; when bit 0x200 is set the mask constructor uses ConnectionState.CONNECTED, which
     * together with the time zone is one of only two defaults that are not null, empty, false or
     * zero.
     */
    public final ConnectionState connectionState;

    /**
     * Never null; bit 0x400 supplies a new ArrayList on each construction, so two defaulted states
     * never share this list.
     */
    public final List<LevelDetailed> generalizationPhaseLevels;

    /**
     * Never null; mask bit 0x800 defaults it to an empty set.
     */
    public final Set<AssignedGroupState> groupStates;

    /**
     * The five flags from here through isUnsavedGroupStateExistsAlertDialogShowed use bits 0x1000
     * to 0x10000 in declaration order, and all default to false.
     */
    public final boolean isExpandedMaintainedStimuli;
    public final boolean isExpandedProtocolRunning;
    public final boolean isTargetStimulusAvailable;
    public final boolean isUncompletedSessionAlertDialogShowed;
    public final boolean isUnsavedGroupStateExistsAlertDialogShowed;
    /**
     * Declared among the flags but placed last in every parameter list, so its mask bit is
     * 0x20000000, the highest of the thirty.
     */
    public final boolean isLoading;

    /**
     * Never null; like generalizationPhaseLevels, bit 0x20000 gives it a fresh ArrayList.
     */
    public final List<IntervalDetailed> maintenancePhaseIntervals;

    /**
     * Nullable; the class keeps no link between selectedStageId and selectedAssignedStage, so a
     * caller changing one must set the other itself if the two are to agree.
     */
    public final Long selectedStageId;
    public final AssignedStageDetailed selectedAssignedStage;
    /**
     * selectedGroup and selectedGroupUuid are likewise nullable and independent, and both default
     * to null under bits 0x100000 and 0x200000.
     */
    public final GroupDetailed selectedGroup;
    public final String selectedGroupUuid;

    /**
     * selectedPhase and selectedPhaseId are also stored independently, and both default to null
     * under bits 0x400000 and 0x800000.
     */
    public final PhaseDetailed selectedPhase;
    public final Long selectedPhaseId;
    /**
     * Nullable; mask bit 0x1000000 makes it null.
     */
    public final SessionTimestamp sessionStartedAt;


    /**
     * Defaults to 0 under mask bit 0x2000000.
     */
    public final long sessionIndex;
    /**
     * Never null; bit 0x4000000 takes the value from defaultTimeZone.
     */
    public final ZoneId timeZone;
    /**
     * Never null; bit 0x8000000 uses EmptyCollections.emptyList() rather than the new ArrayList
     * the other two list fields get.
     */
    public final List<ChecklistAnswer> userChecklistAnswers;
    /**
     * Never null; mask bit 0x10000000 defaults it to an empty set.
     */
    public final Set<Long> unavailableBlockIndexes;

    /**
     * Every null check runs before any assignment, so a rejected call leaves no partly built
     * instance. The nullable parameters (protocol, session, stage state, selections, start time)
     * are stored without checks.
     */
    public StageViewState(final AssignedProtocolDetailed assignedProtocol, final long assignedProtocolId, final AssignedSessionStageState assignedSessionStageState, final Set<AssignedStimulus> assignedStimuli, final Set<AssignedStimulusState> assignedStimuliStates, final AssignedVCDSession assignedSession, final Set<ChecklistAnswerGroup<Long, AssignedVCDSessionBlock>> assignedSessionBlocks, final AssignedVCDSessionState assignedSessionState, final long clientId, final ConnectionState connectionState, final List<LevelDetailed> generalizationPhaseLevels, final Set<AssignedGroupState> groupStates, final boolean isExpandedMaintainedStimuli, final boolean isExpandedProtocolRunning, final boolean isTargetStimulusAvailable, final boolean isUncompletedSessionAlertDialogShowed, final boolean isUnsavedGroupStateExistsAlertDialogShowed, final List<IntervalDetailed> maintenancePhaseIntervals, final Long selectedStageId, final AssignedStageDetailed selectedAssignedStage, final GroupDetailed selectedGroup, final String selectedGroupUuid, final PhaseDetailed selectedPhase, final Long selectedPhaseId, final SessionTimestamp sessionStartedAt, final long sessionIndex, final ZoneId timeZone, final List<ChecklistAnswer> userChecklistAnswers, final Set<Long> unavailableBlockIndexes, final boolean isLoading) {
        // Intrinsics.checkNotNullParameter throws with the parameter name in its message; the
        // order of these checks decides which name is reported when several arguments are null.
        Intrinsics.checkNotNullParameter(assignedStimuli, "assignedStimuli");
        Intrinsics.checkNotNullParameter(assignedStimuliStates, "assignedStimuliStates");
        Intrinsics.checkNotNullParameter(assignedSessionBlocks, "assignedSessionBlocks");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(generalizationPhaseLevels, "generalizationPhaseLevels");
        Intrinsics.checkNotNullParameter(groupStates, "groupStates");
        Intrinsics.checkNotNullParameter(maintenancePhaseIntervals, "maintenancePhaseIntervals");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(userChecklistAnswers, "userChecklistAnswers");
        Intrinsics.checkNotNullParameter(unavailableBlockIndexes, "unavailableBlockIndexes");
        // Plain assignments: no collection is copied or wrapped, so the caller's instance becomes
        // part of this state.
        this.assignedProtocol = assignedProtocol;
        this.assignedProtocolId = assignedProtocolId;
        this.assignedSessionStageState = assignedSessionStageState;
        this.assignedStimuli = assignedStimuli;
        this.assignedStimuliStates = assignedStimuliStates;
        this.assignedSession = assignedSession;
        this.assignedSessionBlocks = assignedSessionBlocks;
        this.assignedSessionState = assignedSessionState;
        this.clientId = clientId;
        this.connectionState = connectionState;
        this.generalizationPhaseLevels = generalizationPhaseLevels;
        this.groupStates = groupStates;
        this.isExpandedMaintainedStimuli = isExpandedMaintainedStimuli;
        this.isExpandedProtocolRunning = isExpandedProtocolRunning;
        this.isTargetStimulusAvailable = isTargetStimulusAvailable;
        this.isUncompletedSessionAlertDialogShowed = isUncompletedSessionAlertDialogShowed;
        this.isUnsavedGroupStateExistsAlertDialogShowed = isUnsavedGroupStateExistsAlertDialogShowed;
        this.maintenancePhaseIntervals = maintenancePhaseIntervals;
        this.selectedStageId = selectedStageId;
        this.selectedAssignedStage = selectedAssignedStage;
        this.selectedGroup = selectedGroup;
        this.selectedGroupUuid = selectedGroupUuid;
        this.selectedPhase = selectedPhase;
        this.selectedPhaseId = selectedPhaseId;
        this.sessionStartedAt = sessionStartedAt;
        this.sessionIndex = sessionIndex;
        this.timeZone = timeZone;
        this.userChecklistAnswers = userChecklistAnswers;
        this.unavailableBlockIndexes = unavailableBlockIndexes;
        this.isLoading = isLoading;
    }

    public final boolean isExpandedProtocolRunning() {
        return this.isExpandedProtocolRunning;
    }

    public final boolean isTargetStimulusAvailable() {
        return this.isTargetStimulusAvailable;
    }

    public final boolean isUncompletedSessionAlertDialogShowed() {
        return this.isUncompletedSessionAlertDialogShowed;
    }

    /**
     * May return null.
     */
    public final AssignedProtocolDetailed getAssignedProtocol() {
        return this.assignedProtocol;
    }

    public final long getAssignedProtocolId() {
        return this.assignedProtocolId;
    }

    public final AssignedVCDSession getAssignedSession() {
        return this.assignedSession;
    }

    public final Set<ChecklistAnswerGroup<Long, AssignedVCDSessionBlock>> getAssignedSessionBlocks() {
        return this.assignedSessionBlocks;
    }

    public final AssignedSessionStageState getAssignedSessionStageState() {
        return this.assignedSessionStageState;
    }

    public final AssignedVCDSessionState getAssignedSessionState() {
        return this.assignedSessionState;
    }

    /**
     * Never null, because the constructor rejects null.
     */
    public final Set<AssignedStimulus> getAssignedStimuli() {
        return this.assignedStimuli;
    }

    public final Set<AssignedStimulusState> getAssignedStimuliStates() {
        return this.assignedStimuliStates;
    }

    public final long getClientId() {
        return this.clientId;
    }

    /**
     * Never null; CONNECTED when built through the mask constructor with bit 0x200.
     */
    public final ConnectionState getConnectionState() {
        return this.connectionState;
    }

    public final List<LevelDetailed> getGeneralizationPhaseLevels() {
        return this.generalizationPhaseLevels;
    }

    public final Set<AssignedGroupState> getGroupStates() {
        return this.groupStates;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final List<IntervalDetailed> getMaintenancePhaseIntervals() {
        return this.maintenancePhaseIntervals;
    }

    public final AssignedStageDetailed getSelectedAssignedStage() {
        return this.selectedAssignedStage;
    }

    public final GroupDetailed getSelectedGroup() {
        return this.selectedGroup;
    }

    /**
     * May return null, independently of getSelectedGroup.
     */
    public final String getSelectedGroupUuid() {
        return this.selectedGroupUuid;
    }

    public final PhaseDetailed getSelectedPhase() {
        return this.selectedPhase;
    }

    public final long getSessionIndex() {
        return this.sessionIndex;
    }

    /**
     * May return null, which is also the mask constructor's default.
     */
    public final SessionTimestamp getSessionStartedAt() {
        return this.sessionStartedAt;
    }

    public final ZoneId getTimeZone() {
        return this.timeZone;
    }

    /**
     * Returns the stored set itself, so changes made through it show up in this state's equals and
     * hashCode.
     */
    public final Set<Long> getUnavailableBlockIndexes() {
        return this.unavailableBlockIndexes;
    }

    public final List<ChecklistAnswer> getUserChecklistAnswers() {
        return this.userChecklistAnswers;
    }

    public final boolean isExpandedMaintainedStimuli() {
        return this.isExpandedMaintainedStimuli;
    }

    /**
     * Each set bit of defaultMask replaces the matching argument with its default value.
     */
    public StageViewState(final AssignedProtocolDetailed assignedProtocol, final long assignedProtocolId, final AssignedSessionStageState assignedSessionStageState, final Set assignedStimuli, final Set assignedStimuliStates, final AssignedVCDSession assignedSession, final Set assignedSessionBlocks, final AssignedVCDSessionState assignedSessionState, final long clientId, final ConnectionState connectionState, final List generalizationPhaseLevels, final Set groupStates, final boolean isExpandedMaintainedStimuli, final boolean isExpandedProtocolRunning, final boolean isTargetStimulusAvailable, final boolean isUncompletedSessionAlertDialogShowed, final boolean isUnsavedGroupStateExistsAlertDialogShowed, final List maintenancePhaseIntervals, final Long selectedStageId, final AssignedStageDetailed selectedAssignedStage, final GroupDetailed selectedGroup, final String selectedGroupUuid, final PhaseDetailed selectedPhase, final Long selectedPhaseId, final SessionTimestamp sessionStartedAt, final long sessionIndex, final ZoneId timeZone, final List userChecklistAnswers, final Set unavailableBlockIndexes, final boolean isLoading, final int defaultMask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k of defaultMask stands for the k-th parameter counted from zero, so 0x1 is
        // assignedProtocol and 0x20000000 is isLoading. Bits 0x2 and 0x100 are never tested, so
        // assignedProtocolId and clientId always come from the arguments. Example: defaultMask
        // 0x20000200 yields connectionState CONNECTED and isLoading false, whatever was passed for
        // those two. Arguments for masked parameters are ignored, so a null passed there never
        // reaches the null checks, and the marker is never read.
        this((defaultMask & 0x1) != 0x0 ? null : assignedProtocol,
                assignedProtocolId,
                (defaultMask & 0x4) != 0x0 ? null : assignedSessionStageState,
                (defaultMask & 0x8) != 0x0 ? SetsKt.emptySet() : assignedStimuli,
                (defaultMask & 0x10) != 0x0 ? SetsKt.emptySet() : assignedStimuliStates,
                (defaultMask & 0x20) != 0x0 ? null : assignedSession,
                (defaultMask & 0x40) != 0x0 ? SetsKt.emptySet() : assignedSessionBlocks,
                (defaultMask & 0x80) != 0x0 ? null : assignedSessionState,
                clientId,
                (defaultMask & 0x200) != 0x0 ? ConnectionState.CONNECTED : connectionState,
                (defaultMask & 0x400) != 0x0 ? new ArrayList<>() : generalizationPhaseLevels,
                (defaultMask & 0x800) != 0x0 ? SetsKt.emptySet() : groupStates,
                (defaultMask & 0x1000) != 0x0 ? false : isExpandedMaintainedStimuli,
                (defaultMask & 0x2000) != 0x0 ? false : isExpandedProtocolRunning,
                (defaultMask & 0x4000) != 0x0 ? false : isTargetStimulusAvailable,
                (defaultMask & 0x8000) != 0x0 ? false : isUncompletedSessionAlertDialogShowed,
                (defaultMask & 0x10000) != 0x0 ? false : isUnsavedGroupStateExistsAlertDialogShowed,
                (defaultMask & 0x20000) != 0x0 ? new ArrayList<>() : maintenancePhaseIntervals,
                (defaultMask & 0x40000) != 0x0 ? null : selectedStageId,
                (defaultMask & 0x80000) != 0x0 ? null : selectedAssignedStage,
                (defaultMask & 0x100000) != 0x0 ? null : selectedGroup,
                (defaultMask & 0x200000) != 0x0 ? null : selectedGroupUuid,
                (defaultMask & 0x400000) != 0x0 ? null : selectedPhase,
                (defaultMask & 0x800000) != 0x0 ? null : selectedPhaseId,
                (defaultMask & 0x1000000) != 0x0 ? null : sessionStartedAt,
                (defaultMask & 0x2000000) != 0x0 ? 0L : sessionIndex,
                (defaultMask & 0x4000000) != 0x0 ? defaultTimeZone() : timeZone,
                (defaultMask & 0x8000000) != 0x0 ? EmptyCollections.emptyList() : userChecklistAnswers,
                (defaultMask & 0x10000000) != 0x0 ? SetsKt.emptySet() : unavailableBlockIndexes,
                (defaultMask & 0x20000000) != 0x0 ? false : isLoading);
    }

    /**
     * Produces the value for a defaulted timeZone, so a default zone is never null. It runs once
     * for each construction that sets bit 0x4000000, so the zone is read at that moment rather
     * than cached here.
     */
    private static ZoneId defaultTimeZone() {
        // The zone comes from TimeZoneDefaults; this class does not store it.
        final ZoneId zone = TimeZoneDefaults.getDefaultZone();
        // Throws if the zone is null; the label given here appears only in the exception message.
        Intrinsics.checkNotNullExpressionValue(zone, "DEFAULT_ZONE");
        return zone;
    }

    /**
     * Copies the given state; each set bit of mask keeps the state's current value for the matching argument.
     */
    public static StageViewState copyWithDefaults(final StageViewState state, final AssignedProtocolDetailed assignedProtocol, final long assignedProtocolId, final AssignedSessionStageState assignedSessionStageState, final Set<AssignedStimulus> assignedStimuli, final Set<AssignedStimulusState> assignedStimuliStates, final AssignedVCDSession assignedSession, final Set<ChecklistAnswerGroup<Long, AssignedVCDSessionBlock>> assignedSessionBlocks, final AssignedVCDSessionState assignedSessionState, final long clientId, final ConnectionState connectionState, final List<LevelDetailed> generalizationPhaseLevels, final Set<AssignedGroupState> groupStates, final boolean isExpandedMaintainedStimuli, final boolean isExpandedProtocolRunning, final boolean isTargetStimulusAvailable, final boolean isUncompletedSessionAlertDialogShowed, final boolean isUnsavedGroupStateExistsAlertDialogShowed, final List<IntervalDetailed> maintenancePhaseIntervals, final Long selectedStageId, final AssignedStageDetailed selectedAssignedStage, final GroupDetailed selectedGroup, final String selectedGroupUuid, final PhaseDetailed selectedPhase, final Long selectedPhaseId, final SessionTimestamp sessionStartedAt, final long sessionIndex, final ZoneId timeZone, final List<ChecklistAnswer> userChecklistAnswers, final Set<Long> unavailableBlockIndexes, final boolean isLoading, final int mask, final Object marker) {
        // Unlike the mask constructor, this tests all thirty bits, including 0x2 and 0x100, and a
        // set bit keeps the old value rather than a default. Example: mask 0x1FFFFFFF sets every
        // bit but 0x20000000, so the result differs from state only in isLoading. The marker
        // argument is never read. state is dereferenced at the end in every case, so a null state
        // throws NullPointerException.
        final AssignedProtocolDetailed newAssignedProtocol = (mask & 0x1) != 0x0 ? state.assignedProtocol : assignedProtocol;
        // Bit 0x2 is honoured here, so assignedProtocolId can be kept from state even though the
        // mask constructor has no default for it.
        final long newAssignedProtocolId = (mask & 0x2) != 0x0 ? state.assignedProtocolId : assignedProtocolId;
        final AssignedSessionStageState newAssignedSessionStageState = (mask & 0x4) != 0x0 ? state.assignedSessionStageState : assignedSessionStageState;
        final Set<AssignedStimulus> newAssignedStimuli = (mask & 0x8) != 0x0 ? state.assignedStimuli : assignedStimuli;
        final Set<AssignedStimulusState> newAssignedStimuliStates = (mask & 0x10) != 0x0 ? state.assignedStimuliStates : assignedStimuliStates;
        final AssignedVCDSession newAssignedSession = (mask & 0x20) != 0x0 ? state.assignedSession : assignedSession;
        final Set<ChecklistAnswerGroup<Long, AssignedVCDSessionBlock>> newAssignedSessionBlocks = (mask & 0x40) != 0x0 ? state.assignedSessionBlocks : assignedSessionBlocks;
        final AssignedVCDSessionState newAssignedSessionState = (mask & 0x80) != 0x0 ? state.assignedSessionState : assignedSessionState;
        // Bit 0x100 is likewise honoured here for clientId.
        final long newClientId = (mask & 0x100) != 0x0 ? state.clientId : clientId;
        final ConnectionState newConnectionState = (mask & 0x200) != 0x0 ? state.connectionState : connectionState;
        final List<LevelDetailed> newGeneralizationPhaseLevels = (mask & 0x400) != 0x0 ? state.generalizationPhaseLevels : generalizationPhaseLevels;
        final Set<AssignedGroupState> newGroupStates = (mask & 0x800) != 0x0 ? state.groupStates : groupStates;
        final boolean newIsExpandedMaintainedStimuli = (mask & 0x1000) != 0x0 ? state.isExpandedMaintainedStimuli : isExpandedMaintainedStimuli;
        final boolean newIsExpandedProtocolRunning = (mask & 0x2000) != 0x0 ? state.isExpandedProtocolRunning : isExpandedProtocolRunning;
        final boolean newIsTargetStimulusAvailable = (mask & 0x4000) != 0x0 ? state.isTargetStimulusAvailable : isTargetStimulusAvailable;
        final boolean newIsUncompletedSessionAlertDialogShowed = (mask & 0x8000) != 0x0 ? state.isUncompletedSessionAlertDialogShowed : isUncompletedSessionAlertDialogShowed;
        final boolean newIsUnsavedGroupStateExistsAlertDialogShowed = (mask & 0x10000) != 0x0 ? state.isUnsavedGroupStateExistsAlertDialogShowed : isUnsavedGroupStateExistsAlertDialogShowed;
        final List<IntervalDetailed> newMaintenancePhaseIntervals = (mask & 0x20000) != 0x0 ? state.maintenancePhaseIntervals : maintenancePhaseIntervals;
        final Long newSelectedStageId = (mask & 0x40000) != 0x0 ? state.selectedStageId : selectedStageId;
        final AssignedStageDetailed newSelectedAssignedStage = (mask & 0x80000) != 0x0 ? state.selectedAssignedStage : selectedAssignedStage;
        final GroupDetailed newSelectedGroup = (mask & 0x100000) != 0x0 ? state.selectedGroup : selectedGroup;
        final String newSelectedGroupUuid = (mask & 0x200000) != 0x0 ? state.selectedGroupUuid : selectedGroupUuid;
        final PhaseDetailed newSelectedPhase = (mask & 0x400000) != 0x0 ? state.selectedPhase : selectedPhase;
        final Long newSelectedPhaseId = (mask & 0x800000) != 0x0 ? state.selectedPhaseId : selectedPhaseId;
        final SessionTimestamp newSessionStartedAt = (mask & 0x1000000) != 0x0 ? state.sessionStartedAt : sessionStartedAt;
        final long newSessionIndex = (mask & 0x2000000) != 0x0 ? state.sessionIndex : sessionIndex;
        final ZoneId newTimeZone = (mask & 0x4000000) != 0x0 ? state.timeZone : timeZone;
        final List<ChecklistAnswer> newUserChecklistAnswers = (mask & 0x8000000) != 0x0 ? state.userChecklistAnswers : userChecklistAnswers;
        final Set<Long> newUnavailableBlockIndexes = (mask & 0x10000000) != 0x0 ? state.unavailableBlockIndexes : unavailableBlockIndexes;
        final boolean newIsLoading = (mask & 0x20000000) != 0x0 ? state.isLoading : isLoading;
        // Going through copy rather than the constructor repeats the null checks, and any
        // collection kept from state is shared by reference with the new instance.
        return state.copy(newAssignedProtocol, newAssignedProtocolId, newAssignedSessionStageState, newAssignedStimuli, newAssignedStimuliStates, newAssignedSession, newAssignedSessionBlocks, newAssignedSessionState, newClientId, newConnectionState, newGeneralizationPhaseLevels, newGroupStates, newIsExpandedMaintainedStimuli, newIsExpandedProtocolRunning, newIsTargetStimulusAvailable, newIsUncompletedSessionAlertDialogShowed, newIsUnsavedGroupStateExistsAlertDialogShowed, newMaintenancePhaseIntervals, newSelectedStageId, newSelectedAssignedStage, newSelectedGroup, newSelectedGroupUuid, newSelectedPhase, newSelectedPhaseId, newSessionStartedAt, newSessionIndex, newTimeZone, newUserChecklistAnswers, newUnavailableBlockIndexes, newIsLoading);
    }

    /**
     * Builds a new instance only from the arguments and takes nothing from this instance, so a
     * caller changing one field must pass all thirty; copyWithDefaults fills in the unchanged ones
     * by mask.
     */
    public final StageViewState copy(final AssignedProtocolDetailed assignedProtocol, final long assignedProtocolId, final AssignedSessionStageState assignedSessionStageState, final Set<AssignedStimulus> assignedStimuli, final Set<AssignedStimulusState> assignedStimuliStates, final AssignedVCDSession assignedSession, final Set<ChecklistAnswerGroup<Long, AssignedVCDSessionBlock>> assignedSessionBlocks, final AssignedVCDSessionState assignedSessionState, final long clientId, final ConnectionState connectionState, final List<LevelDetailed> generalizationPhaseLevels, final Set<AssignedGroupState> groupStates, final boolean isExpandedMaintainedStimuli, final boolean isExpandedProtocolRunning, final boolean isTargetStimulusAvailable, final boolean isUncompletedSessionAlertDialogShowed, final boolean isUnsavedGroupStateExistsAlertDialogShowed, final List<IntervalDetailed> maintenancePhaseIntervals, final Long selectedStageId, final AssignedStageDetailed selectedAssignedStage, final GroupDetailed selectedGroup, final String selectedGroupUuid, final PhaseDetailed selectedPhase, final Long selectedPhaseId, final SessionTimestamp sessionStartedAt, final long sessionIndex, final ZoneId timeZone, final List<ChecklistAnswer> userChecklistAnswers, final Set<Long> unavailableBlockIndexes, final boolean isLoading) {
        // These are the same ten checks the constructor makes; running them here first means a
        // null argument is reported from copy before construction starts.
        Intrinsics.checkNotNullParameter(assignedStimuli, "assignedStimuli");
        Intrinsics.checkNotNullParameter(assignedStimuliStates, "assignedStimuliStates");
        Intrinsics.checkNotNullParameter(assignedSessionBlocks, "assignedSessionBlocks");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(generalizationPhaseLevels, "generalizationPhaseLevels");
        Intrinsics.checkNotNullParameter(groupStates, "groupStates");
        Intrinsics.checkNotNullParameter(maintenancePhaseIntervals, "maintenancePhaseIntervals");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(userChecklistAnswers, "userChecklistAnswers");
        Intrinsics.checkNotNullParameter(unavailableBlockIndexes, "unavailableBlockIndexes");
        // The constructor repeats the null checks on these already checked values.
        return new StageViewState(assignedProtocol, assignedProtocolId, assignedSessionStageState, assignedStimuli, assignedStimuliStates, assignedSession, assignedSessionBlocks, assignedSessionState, clientId, connectionState, generalizationPhaseLevels, groupStates, isExpandedMaintainedStimuli, isExpandedProtocolRunning, isTargetStimulusAvailable, isUncompletedSessionAlertDialogShowed, isUnsavedGroupStateExistsAlertDialogShowed, maintenancePhaseIntervals, selectedStageId, selectedAssignedStage, selectedGroup, selectedGroupUuid, selectedPhase, selectedPhaseId, sessionStartedAt, sessionIndex, timeZone, userChecklistAnswers, unavailableBlockIndexes, isLoading);
    }

    /**
     * Two states are equal only when the other object is a StageViewState and all thirty values
     * match.
     */
    @Override
    public boolean equals(final Object o) {
        // The loop never repeats, because every path through the labelled block reaches a return
        // on the first pass. Breaking out of sameValues means equal and leads to return true;
        // falling through the block means unequal.
        while (true) {
            sameValues: {
                // The same reference counts as equal without comparing any field.
                if (this == o) {
                    break sameValues;
                }
                // instanceof is false for null, so equals(null) returns false.
                if (o instanceof StageViewState) {
                    final StageViewState stageViewState = (StageViewState) o;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
                    // the first value, so the nullable fields compare without a null check.
                    // Primitives and booleans use ==. The && chain stops at the first mismatch,
                    // checking in constructor parameter order.
                    if (Intrinsics.areEqual(this.assignedProtocol, stageViewState.assignedProtocol) && this.assignedProtocolId == stageViewState.assignedProtocolId && Intrinsics.areEqual(this.assignedSessionStageState, stageViewState.assignedSessionStageState) && Intrinsics.areEqual(this.assignedStimuli, stageViewState.assignedStimuli) && Intrinsics.areEqual(this.assignedStimuliStates, stageViewState.assignedStimuliStates) && Intrinsics.areEqual(this.assignedSession, stageViewState.assignedSession) && Intrinsics.areEqual(this.assignedSessionBlocks, stageViewState.assignedSessionBlocks) && Intrinsics.areEqual(this.assignedSessionState, stageViewState.assignedSessionState) && this.clientId == stageViewState.clientId && Intrinsics.areEqual(this.connectionState, stageViewState.connectionState) && Intrinsics.areEqual(this.generalizationPhaseLevels, stageViewState.generalizationPhaseLevels) && Intrinsics.areEqual(this.groupStates, stageViewState.groupStates) && this.isExpandedMaintainedStimuli == stageViewState.isExpandedMaintainedStimuli && this.isExpandedProtocolRunning == stageViewState.isExpandedProtocolRunning && this.isTargetStimulusAvailable == stageViewState.isTargetStimulusAvailable && this.isUncompletedSessionAlertDialogShowed == stageViewState.isUncompletedSessionAlertDialogShowed && this.isUnsavedGroupStateExistsAlertDialogShowed == stageViewState.isUnsavedGroupStateExistsAlertDialogShowed && Intrinsics.areEqual(this.maintenancePhaseIntervals, stageViewState.maintenancePhaseIntervals) && Intrinsics.areEqual(this.selectedStageId, stageViewState.selectedStageId) && Intrinsics.areEqual(this.selectedAssignedStage, stageViewState.selectedAssignedStage) && Intrinsics.areEqual(this.selectedGroup, stageViewState.selectedGroup) && Intrinsics.areEqual(this.selectedGroupUuid, stageViewState.selectedGroupUuid) && Intrinsics.areEqual(this.selectedPhase, stageViewState.selectedPhase) && Intrinsics.areEqual(this.selectedPhaseId, stageViewState.selectedPhaseId) && Intrinsics.areEqual(this.sessionStartedAt, stageViewState.sessionStartedAt) && this.sessionIndex == stageViewState.sessionIndex && Intrinsics.areEqual(this.timeZone, stageViewState.timeZone) && Intrinsics.areEqual(this.userChecklistAnswers, stageViewState.userChecklistAnswers) && Intrinsics.areEqual(this.unavailableBlockIndexes, stageViewState.unavailableBlockIndexes) && this.isLoading == stageViewState.isLoading) {
                        break sameValues;
                    }
                }
                // Reached when o is null, is another type, or differs in any value.
                return false;
            }
            return true;
        }
    }

    /**
     * Combines the thirty value hashes with the usual multiply-by-31 scheme in constructor
     * parameter order, over the same fields equals compares, so equal states always hash alike.
     */
    @Override
    public int hashCode() {
        final AssignedProtocolDetailed assignedProtocol = this.assignedProtocol;
        // Set to 0 here because it serves as the null case for unavailableBlockIndexes further
        // down, which has no else branch.
        int blockIndexesHash = 0;
        int protocolHash;
        // A null reference contributes 0; the same pattern repeats for every object field below.
        if (assignedProtocol != null) {
            protocolHash = assignedProtocol.hashCode();
        }
        else {
            protocolHash = 0;
        }
        // Long.hashCode folds the two 32-bit halves with XOR; for example, an id of 5 gives 5, and
        // an id of 4294967296 (2^32) gives 1.
        final int protocolIdHash = Long.hashCode(this.assignedProtocolId);
        final AssignedSessionStageState assignedSessionStageState = this.assignedSessionStageState;
        int stageStateHash;
        if (assignedSessionStageState != null) {
            stageStateHash = assignedSessionStageState.hashCode();
        }
        else {
            stageStateHash = 0;
        }
        final Set<AssignedStimulus> assignedStimuli = this.assignedStimuli;
        int stimuliHash;
        if (assignedStimuli != null) {
            stimuliHash = assignedStimuli.hashCode();
        }
        else {
            stimuliHash = 0;
        }
        final Set<AssignedStimulusState> assignedStimuliStates = this.assignedStimuliStates;
        int stimuliStatesHash;
        if (assignedStimuliStates != null) {
            stimuliStatesHash = assignedStimuliStates.hashCode();
        }
        else {
            stimuliStatesHash = 0;
        }
        final AssignedVCDSession assignedSession = this.assignedSession;
        int sessionHash;
        if (assignedSession != null) {
            sessionHash = assignedSession.hashCode();
        }
        else {
            sessionHash = 0;
        }
        final Set<ChecklistAnswerGroup<Long, AssignedVCDSessionBlock>> assignedSessionBlocks = this.assignedSessionBlocks;
        int sessionBlocksHash;
        if (assignedSessionBlocks != null) {
            sessionBlocksHash = assignedSessionBlocks.hashCode();
        }
        else {
            sessionBlocksHash = 0;
        }
        final AssignedVCDSessionState assignedSessionState = this.assignedSessionState;
        int sessionStateHash;
        if (assignedSessionState != null) {
            sessionStateHash = assignedSessionState.hashCode();
        }
        else {
            sessionStateHash = 0;
        }
        final int clientIdHash = Long.hashCode(this.clientId);
        final ConnectionState connectionState = this.connectionState;
        int connectionStateHash;
        if (connectionState != null) {
            connectionStateHash = connectionState.hashCode();
        }
        else {
            connectionStateHash = 0;
        }
        final List<LevelDetailed> generalizationPhaseLevels = this.generalizationPhaseLevels;
        int levelsHash;
        if (generalizationPhaseLevels != null) {
            levelsHash = generalizationPhaseLevels.hashCode();
        }
        else {
            levelsHash = 0;
        }
        final Set<AssignedGroupState> groupStates = this.groupStates;
        int groupStatesHash;
        if (groupStates != null) {
            groupStatesHash = groupStates.hashCode();
        }
        else {
            groupStatesHash = 0;
        }
        // Each boolean contributes 1 when true and 0 when false.
        final boolean isExpandedMaintainedStimuli = this.isExpandedMaintainedStimuli;
        int maintainedStimuliHash;
        // The inner assignment only rewrites the 1 it already holds, so the result is the same as
        // the conditional alone.
        if ((maintainedStimuliHash = (isExpandedMaintainedStimuli ? 1 : 0)) != 0) {
            maintainedStimuliHash = 1;
        }
        final boolean isExpandedProtocolRunning = this.isExpandedProtocolRunning;
        int protocolRunningHash;
        if ((protocolRunningHash = (isExpandedProtocolRunning ? 1 : 0)) != 0) {
            protocolRunningHash = 1;
        }
        final boolean isTargetStimulusAvailable = this.isTargetStimulusAvailable;
        int targetStimulusHash;
        if ((targetStimulusHash = (isTargetStimulusAvailable ? 1 : 0)) != 0) {
            targetStimulusHash = 1;
        }
        final boolean isUncompletedSessionAlertDialogShowed = this.isUncompletedSessionAlertDialogShowed;
        int uncompletedDialogHash;
        if ((uncompletedDialogHash = (isUncompletedSessionAlertDialogShowed ? 1 : 0)) != 0) {
            uncompletedDialogHash = 1;
        }
        final boolean isUnsavedGroupStateExistsAlertDialogShowed = this.isUnsavedGroupStateExistsAlertDialogShowed;
        int unsavedDialogHash;
        if ((unsavedDialogHash = (isUnsavedGroupStateExistsAlertDialogShowed ? 1 : 0)) != 0) {
            unsavedDialogHash = 1;
        }
        final List<IntervalDetailed> maintenancePhaseIntervals = this.maintenancePhaseIntervals;
        int intervalsHash;
        if (maintenancePhaseIntervals != null) {
            intervalsHash = maintenancePhaseIntervals.hashCode();
        }
        else {
            intervalsHash = 0;
        }
        final Long selectedStageId = this.selectedStageId;
        int stageIdHash;
        if (selectedStageId != null) {
            stageIdHash = selectedStageId.hashCode();
        }
        else {
            stageIdHash = 0;
        }
        final AssignedStageDetailed selectedAssignedStage = this.selectedAssignedStage;
        int assignedStageHash;
        if (selectedAssignedStage != null) {
            assignedStageHash = selectedAssignedStage.hashCode();
        }
        else {
            assignedStageHash = 0;
        }
        final GroupDetailed selectedGroup = this.selectedGroup;
        int groupHash;
        if (selectedGroup != null) {
            groupHash = selectedGroup.hashCode();
        }
        else {
            groupHash = 0;
        }
        final String selectedGroupUuid = this.selectedGroupUuid;
        int groupUuidHash;
        if (selectedGroupUuid != null) {
            groupUuidHash = selectedGroupUuid.hashCode();
        }
        else {
            groupUuidHash = 0;
        }
        final PhaseDetailed selectedPhase = this.selectedPhase;
        int phaseHash;
        if (selectedPhase != null) {
            phaseHash = selectedPhase.hashCode();
        }
        else {
            phaseHash = 0;
        }
        final Long selectedPhaseId = this.selectedPhaseId;
        int phaseIdHash;
        if (selectedPhaseId != null) {
            phaseIdHash = selectedPhaseId.hashCode();
        }
        else {
            phaseIdHash = 0;
        }
        final SessionTimestamp sessionStartedAt = this.sessionStartedAt;
        int startedAtHash;
        if (sessionStartedAt != null) {
            startedAtHash = sessionStartedAt.hashCode();
        }
        else {
            startedAtHash = 0;
        }
        final int sessionIndexHash = Long.hashCode(this.sessionIndex);
        final ZoneId timeZone = this.timeZone;
        int timeZoneHash;
        if (timeZone != null) {
            timeZoneHash = timeZone.hashCode();
        }
        else {
            timeZoneHash = 0;
        }
        final List<ChecklistAnswer> userChecklistAnswers = this.userChecklistAnswers;
        int checklistAnswersHash;
        if (userChecklistAnswers != null) {
            checklistAnswersHash = userChecklistAnswers.hashCode();
        }
        else {
            checklistAnswersHash = 0;
        }
        final Set<Long> unavailableBlockIndexes = this.unavailableBlockIndexes;
        // Only the non-null case is handled here; otherwise the 0 set at the top stays.
        if (unavailableBlockIndexes != null) {
            blockIndexesHash = unavailableBlockIndexes.hashCode();
        }
        final boolean isLoading = this.isLoading;
        int loadingHash;
        if ((loadingHash = (isLoading ? 1 : 0)) != 0) {
            loadingHash = 1;
        }
        // The arithmetic wraps silently on int overflow, which is harmless for a hash. Example:
        // two states that differ only in isLoading give results that differ by exactly 1, since
        // loadingHash is added last without a further multiply.
        return ((((((((((((((((((((((((((((protocolHash * 31 + protocolIdHash) * 31 + stageStateHash) * 31 + stimuliHash) * 31 + stimuliStatesHash) * 31 + sessionHash) * 31 + sessionBlocksHash) * 31 + sessionStateHash) * 31 + clientIdHash) * 31 + connectionStateHash) * 31 + levelsHash) * 31 + groupStatesHash) * 31 + maintainedStimuliHash) * 31 + protocolRunningHash) * 31 + targetStimulusHash) * 31 + uncompletedDialogHash) * 31 + unsavedDialogHash) * 31 + intervalsHash) * 31 + stageIdHash) * 31 + assignedStageHash) * 31 + groupHash) * 31 + groupUuidHash) * 31 + phaseHash) * 31 + phaseIdHash) * 31 + startedAtHash) * 31 + sessionIndexHash) * 31 + timeZoneHash) * 31 + checklistAnswersHash) * 31 + blockIndexesHash) * 31 + loadingHash;
    }

    /**
     * Lists all thirty values in constructor order; nested objects and collections print through
     * their own toString.
     */
    @Override
    public String toString() {
        // The isLoading field is labelled "loading=" rather than by its field name, so anything
        // that matches on this text must use that label.
        return "StageViewState(assignedProtocol=" + this.assignedProtocol + ", assignedProtocolId=" + this.assignedProtocolId + ", assignedSessionStageState=" + this.assignedSessionStageState + ", assignedStimuli=" + this.assignedStimuli + ", assignedStimuliStates=" + this.assignedStimuliStates + ", assignedSession=" + this.assignedSession + ", assignedSessionBlocks=" + this.assignedSessionBlocks + ", assignedSessionState=" + this.assignedSessionState + ", clientId=" + this.clientId + ", connectionState=" + this.connectionState + ", generalizationPhaseLevels=" + this.generalizationPhaseLevels + ", groupStates=" + this.groupStates + ", isExpandedMaintainedStimuli=" + this.isExpandedMaintainedStimuli + ", isExpandedProtocolRunning=" + this.isExpandedProtocolRunning + ", isTargetStimulusAvailable=" + this.isTargetStimulusAvailable + ", isUncompletedSessionAlertDialogShowed=" + this.isUncompletedSessionAlertDialogShowed + ", isUnsavedGroupStateExistsAlertDialogShowed=" + this.isUnsavedGroupStateExistsAlertDialogShowed + ", maintenancePhaseIntervals=" + this.maintenancePhaseIntervals + ", selectedStageId=" + this.selectedStageId + ", selectedAssignedStage=" + this.selectedAssignedStage + ", selectedGroup=" + this.selectedGroup + ", selectedGroupUuid=" + this.selectedGroupUuid + ", selectedPhase=" + this.selectedPhase + ", selectedPhaseId=" + this.selectedPhaseId + ", sessionStartedAt=" + this.sessionStartedAt + ", sessionIndex=" + this.sessionIndex + ", timeZone=" + this.timeZone + ", userChecklistAnswers=" + this.userChecklistAnswers + ", unavailableBlockIndexes=" + this.unavailableBlockIndexes + ", loading=" + this.isLoading + ")";
    }

}
