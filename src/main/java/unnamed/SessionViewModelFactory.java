/*
 * Builds ShapingStageViewModel instances for one client and one assigned protocol. The constructor
 * null-checks every collaborator and stores it: repositories, use cases, paired domain and UI
 * mappers, auth, locale, dispatchers and sync. Create verifies the requested class, wraps the two
 * ids from the params into a new SyncRecord, and forwards everything else unchanged in a fixed
 * positional order. No view model is cached: each create call builds a new one with its own
 * SyncRecord, while all of them share the stored collaborators. SessionParams holds the ids with
 * value-style equality.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.StimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState;
import online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus;

public final class SessionViewModelFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {
    /**
     * Supplies the client and assigned protocol ids; its constructor takes clientId first, the
     * reverse of AssignedProtocolParams, so positional calls must be checked.
     */
    public final SessionParams params;
    /**
     * Passed to the view model as its second argument, directly after the SyncRecord.
     */
    public final AssignedProtocolSessionRepository assignedProtocolSession;
    public final ObserveClientUseCase observeClient;
    public final ObserveConnectionState observeConnectionState;
    public final ObserveAssignedProtocol observeAssignedProtocol;
    public final GetChecklistAnswersUseCase getChecklistAnswersUseCase;
    public final GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServerUseCase;
    public final GetShapingMasteringCondition getShapingMasteringCondition;
    public final GetStageChecklistAnswers getStageChecklistAnswersUseCase;
    public final GetStageChecklist getStageChecklistUseCase;
    public final GetStageStimulusStates getStageStimulusStatesUseCase;
    public final SaveSession2 saveSessionUseCase;
    /**
     * Converts the domain AssignedProtocolDetailed to its UI counterpart; each mapper field runs
     * in one fixed direction, given by its generic arguments.
     */
    public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedMapper;
    /**
     * Runs UI to domain, the reverse of the previous mapper, for shaping target stimulus states.
     */
    public final Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateMapper;
    /**
     * Also UI to domain, for plain assigned stimulus states.
     */
    public final Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> assignedStimulusStateMapper;
    /**
     * Domain to UI, for checklist answers.
     */
    public final Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper;
    /**
     * Domain to UI, for checklists.
     */
    public final Mapper<online.solvomex.domain.common.protocol.model.Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist> checklistMapper;
    /**
     * Domain to UI, for shaping mastering conditions.
     */
    public final Mapper<online.solvomex.domain.common.protocol.model.ShapingMasteringCondition, online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition> shapingMasteringConditionMapper;
    /**
     * UI to domain, for shaping target stimuli.
     */
    public final Mapper<ShapingTargetStimulus, online.solvomex.domain.common.protocol.model.ShapingTargetStimulus> shapingTargetStimulusMapper;
    /**
     * Domain StimulusState to the assigned-protocol UI StimulusState; the next field is its
     * inverse, so both must stay consistent for a round trip to keep data intact.
     */
    public final Mapper<StimulusState, online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState> stageStimulusStateToUiMapper;
    /**
     * UI StimulusState back to the domain type, the inverse of the field above.
     */
    public final Mapper<online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState, StimulusState> stageStimulusStateFromUiMapper;
    public final AuthManager auth;
    public final LocaleManager locale;
    public final DispatcherProvider dispatcherProvider;
    /**
     * Last constructor argument and last view model argument; shared by every view model this
     * factory creates.
     */
    public final ExecuteSync executeSync;

    /**
     * Mapper parameters carry long descriptive names and are stored under shorter field names. All
     * nine erase to the same Mapper type, so only their generic arguments stop callers from
     * passing one in another's slot.
     */
    public SessionViewModelFactory(SessionParams params, AssignedProtocolSessionRepository assignedProtocolSession, ObserveClientUseCase observeClient, ObserveConnectionState observeConnectionState, ObserveAssignedProtocol observeAssignedProtocol, GetChecklistAnswersUseCase getChecklistAnswersUseCase, GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServerUseCase, GetShapingMasteringCondition getShapingMasteringCondition, GetStageChecklistAnswers getStageChecklistAnswersUseCase, GetStageChecklist getStageChecklistUseCase, GetStageStimulusStates getStageStimulusStatesUseCase, SaveSession2 saveSessionUseCase, Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateUiModelToAssignedShapingTargetStimulusStateModelMapper, Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> assignedStimulusStateUiModelToAssignedStimulusStateModelMapper, Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist> checklistModelToChecklistUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.ShapingMasteringCondition, online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition> shapingMasteringConditionModelToShapingMasteringConditionUiModelMapper, Mapper<ShapingTargetStimulus, online.solvomex.domain.common.protocol.model.ShapingTargetStimulus> shapingTargetStimulusUiModelToShapingTargetStimulusModelMapper, Mapper<StimulusState, online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState> stageStimulusStateModelToStimulusStateUiModelMapper, Mapper<online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState, StimulusState> stageStimulusStateUiModelToStimulusStateModelMapper, AuthManager auth, LocaleManager locale, DispatcherProvider dispatcherProvider, ExecuteSync executeSync) {
        // Each check throws with the parameter's name on null, so a miswired dependency fails here
        // instead of inside the view model later.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(assignedProtocolSession, "assignedProtocolSession");
        Intrinsics.checkNotNullParameter(observeClient, "observeClient");
        Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
        Intrinsics.checkNotNullParameter(observeAssignedProtocol, "observeAssignedProtocol");
        Intrinsics.checkNotNullParameter(getChecklistAnswersUseCase, "getChecklistAnswersUseCase");
        Intrinsics.checkNotNullParameter(getIsProtocolNotChangedOnServerUseCase, "getIsProtocolNotChangedOnServerUseCase");
        Intrinsics.checkNotNullParameter(getShapingMasteringCondition, "getShapingMasteringCondition");
        Intrinsics.checkNotNullParameter(getStageChecklistAnswersUseCase, "getStageChecklistAnswersUseCase");
        Intrinsics.checkNotNullParameter(getStageChecklistUseCase, "getStageChecklistUseCase");
        Intrinsics.checkNotNullParameter(getStageStimulusStatesUseCase, "getStageStimulusStatesUseCase");
        Intrinsics.checkNotNullParameter(saveSessionUseCase, "saveSessionUseCase");
        Intrinsics.checkNotNullParameter(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(assignedShapingTargetStimulusStateUiModelToAssignedShapingTargetStimulusStateModelMapper, "assignedShapingTargetStimulusStateUiModelToAssignedShapingTargetStimulusStateModelMapper");
        Intrinsics.checkNotNullParameter(assignedStimulusStateUiModelToAssignedStimulusStateModelMapper, "assignedStimulusStateUiModelToAssignedStimulusStateModelMapper");
        Intrinsics.checkNotNullParameter(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
        Intrinsics.checkNotNullParameter(checklistModelToChecklistUiModelMapper, "checklistModelToChecklistUiModelMapper");
        Intrinsics.checkNotNullParameter(shapingMasteringConditionModelToShapingMasteringConditionUiModelMapper, "shapingMasteringConditionModelToShapingMasteringConditionUiModelMapper");
        Intrinsics.checkNotNullParameter(shapingTargetStimulusUiModelToShapingTargetStimulusModelMapper, "shapingTargetStimulusUiModelToShapingTargetStimulusModelMapper");
        Intrinsics.checkNotNullParameter(stageStimulusStateModelToStimulusStateUiModelMapper, "stageStimulusStateModelToStimulusStateUiModelMapper");
        Intrinsics.checkNotNullParameter(stageStimulusStateUiModelToStimulusStateModelMapper, "stageStimulusStateUiModelToStimulusStateModelMapper");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(executeSync, "executeSync");
        this.params = params;
        this.assignedProtocolSession = assignedProtocolSession;
        this.observeClient = observeClient;
        this.observeConnectionState = observeConnectionState;
        this.observeAssignedProtocol = observeAssignedProtocol;
        this.getChecklistAnswersUseCase = getChecklistAnswersUseCase;
        this.getIsProtocolNotChangedOnServerUseCase = getIsProtocolNotChangedOnServerUseCase;
        this.getShapingMasteringCondition = getShapingMasteringCondition;
        this.getStageChecklistAnswersUseCase = getStageChecklistAnswersUseCase;
        this.getStageChecklistUseCase = getStageChecklistUseCase;
        this.getStageStimulusStatesUseCase = getStageStimulusStatesUseCase;
        this.saveSessionUseCase = saveSessionUseCase;
        this.assignedProtocolDetailedMapper = assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper;
        this.assignedShapingTargetStimulusStateMapper = assignedShapingTargetStimulusStateUiModelToAssignedShapingTargetStimulusStateModelMapper;
        this.assignedStimulusStateMapper = assignedStimulusStateUiModelToAssignedStimulusStateModelMapper;
        this.checklistAnswerMapper = checklistAnswerModelToChecklistAnswerUiModelMapper;
        this.checklistMapper = checklistModelToChecklistUiModelMapper;
        this.shapingMasteringConditionMapper = shapingMasteringConditionModelToShapingMasteringConditionUiModelMapper;
        this.shapingTargetStimulusMapper = shapingTargetStimulusUiModelToShapingTargetStimulusModelMapper;
        this.stageStimulusStateToUiMapper = stageStimulusStateModelToStimulusStateUiModelMapper;
        this.stageStimulusStateFromUiMapper = stageStimulusStateUiModelToStimulusStateModelMapper;
        this.auth = auth;
        this.locale = locale;
        this.dispatcherProvider = dispatcherProvider;
        this.executeSync = executeSync;
    }

    /**
     * Only ShapingStageViewModel, matched by exact class equality, is supported; subclasses and
     * any other view model class fall through to the exception.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A null class is rejected here before any class comparison.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (Intrinsics.areEqual(modelClass, ShapingStageViewModel.class)) {
            // A new SyncRecord is built per call, with the assigned protocol id and client id as
            // its second and third arguments and null or false elsewhere, so each view model
            // starts from its own record. The remaining arguments are passed by position in the
            // order of the view model's constructor. The unchecked cast to T holds because T was
            // just matched to ShapingStageViewModel.
            return (T) new ShapingStageViewModel(new SyncRecord(null, this.params.getAssignedProtocolId(), this.params.getClientId(), null, null, false), this.assignedProtocolSession, this.observeClient, this.observeConnectionState, this.observeAssignedProtocol, this.getChecklistAnswersUseCase, this.getIsProtocolNotChangedOnServerUseCase, this.getShapingMasteringCondition, this.getStageChecklistAnswersUseCase, this.getStageChecklistUseCase, this.getStageStimulusStatesUseCase, this.saveSessionUseCase, this.assignedProtocolDetailedMapper, this.assignedShapingTargetStimulusStateMapper, this.assignedStimulusStateMapper, this.checklistAnswerMapper, this.checklistMapper, this.shapingMasteringConditionMapper, this.shapingTargetStimulusMapper, this.stageStimulusStateToUiMapper, this.stageStimulusStateFromUiMapper, this.auth, this.locale, this.dispatcherProvider, this.executeSync);
        } else {
            // Unlike the sentence-structure factory, the message names the rejected class by its
            // fully qualified name.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }

    /**
     * Immutable id pair identifying the session's client and assigned protocol.
     */
    public static final class SessionParams {
        public final long clientId;
        public final long assignedProtocolId;

        public SessionParams(long clientId, long assignedProtocolId) {
            this.clientId = clientId;
            this.assignedProtocolId = assignedProtocolId;
        }

        public final long getAssignedProtocolId() {
            return this.assignedProtocolId;
        }

        public final long getClientId() {
            return this.clientId;
        }

        /**
         * An identical reference returns true at once. Otherwise equality needs another
         * SessionParams with both ids equal, and null or any other type gives false. An
         * AssignedProtocolParams with the same ids is never equal to it.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SessionParams) {
                    SessionParams other = (SessionParams)obj;
                    if (this.clientId == other.clientId && this.assignedProtocolId == other.assignedProtocolId) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes Long.hashCode(clientId) * 31 + Long.hashCode(assignedProtocolId) in wrapping
         * int arithmetic. Long.hashCode folds the high 32 bits into the low ones, so 4294967296
         * hashes to 1. With clientId 5 and assignedProtocolId 2 the result is 5 * 31 + 2 = 157.
         */
        @Override
        public int hashCode() {
            return Long.hashCode(this.clientId) * 31 + Long.hashCode(this.assignedProtocolId);
        }

        /**
         * Uses the label Params, the same as AssignedProtocolParams, so log lines from the two
         * holders differ only in field order.
         */
        @Override
        public String toString() {
            return "Params(clientId=" + this.clientId + ", assignedProtocolId=" + this.assignedProtocolId + ")";
        }
    }
}
