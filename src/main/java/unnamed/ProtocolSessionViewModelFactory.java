/*
 * Builds the StageViewModel3 for a protocol session screen. The factory is filled once with params
 * and thirty-one dependencies (use cases, mappers and providers) and keeps them in final fields.
 * create reads only the assigned protocol id from params, to build the initial StageState2, and
 * hands every other field, in a fixed order, to the view model's constructor. It supports that one
 * class and throws for any other. Because it holds no per-view-model state, every view model it
 * creates receives the same dependency instances.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;
import online.solvomex.domain.common.protocol.model.AssignedStage;
import online.solvomex.domain.common.protocol.model.Checklist;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.GlobalStimulus;
import online.solvomex.domain.common.protocol.model.Protocol;
import online.solvomex.domain.common.protocol.model.Stage;
import online.solvomex.domain.common.protocol.model.Stimulus;
import online.solvomex.domain.common.protocol.model.StimulusState;
import online.solvomex.domain.common.user.model.Client;
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState;

public final class ProtocolSessionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Read only in create, for its assigned protocol id; the params object itself is not passed to
     * the view model.
     */
    public final Params params;
    /**
     * Like every field from here down, the factory uses this only to pass it, unchanged and in
     * declaration order, to StageViewModel3.
     */
    public final SessionIdHolder assignedProtocolSession;
    public final ObserveConnectionState observeConnectionState;
    /**
     * The use case fields run from here to saveSessionUseCase. None are called in this class, so
     * their behaviour lives in the view model and its collaborators.
     */
    public final GetAssignedProtocol getAssignedProtocolUseCase;
    /**
     * This and getStageChecklistAnswersUseCase are separate dependencies of different types, and
     * both go to the view model.
     */
    public final GetChecklistAnswersUseCase getChecklistAnswersUseCase;
    public final GetClientUseCase getClientUseCase;
    public final GetCurrentAssignedStageUseCase getCurrentAssignedStageUseCase;
    public final GetGlobalStimuliUseCase getGlobalStimuliUseCase;
    public final GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServerUseCase;
    public final GetProtocolStages getProtocolStagesUseCase;
    public final GetProtocol getProtocolUseCase;
    public final GetStageChecklistAnswers getStageChecklistAnswersUseCase;
    public final GetStageChecklist getStageChecklistUseCase;
    public final GetStageStimuliUseCase getStageStimuliUseCase;
    public final GetStageStimulusStates getStageStimulusStatesUseCase;
    public final SaveSession saveSessionUseCase;
    /**
     * Mapper type arguments read as input then output. This one and most below turn a domain model
     * into the UI model of the same simple name; the imports decide which side each unqualified
     * name means.
     */
    public final Mapper<Client, online.solvomex.ui.screen.common.user.model.Client> clientMapper;
    public final Mapper<AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol> assignedProtocolMapper;
    public final Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage> assignedStageMapper;
    /**
     * Runs the other way: its input AssignedStimulusState is the imported UI type and its output
     * is the domain one, so UI state can be passed back down.
     */
    public final Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> assignedStimulusStateToModelMapper;
    public final Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper;
    public final Mapper<Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist> checklistMapper;
    public final Mapper<GlobalStimulus, online.solvomex.ui.screen.common.protocol.model.GlobalStimulus> globalStimulusMapper;
    public final Mapper<Protocol, online.solvomex.ui.screen.common.protocol.model.Protocol> protocolMapper;
    public final Mapper<Stage, online.solvomex.ui.screen.common.protocol.model.Stage> stageMapper;
    /**
     * Paired with the next field: this one maps the domain StimulusState to the UI StimulusState
     * of the assigned-protocol screens, and the next maps it back.
     */
    public final Mapper<StimulusState, online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState> stageStimulusStateToUiMapper;
    public final Mapper<online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState, StimulusState> stageStimulusStateToModelMapper;
    public final Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusMapper;
    /**
     * Stored from the constructor parameter auth; localeProvider below likewise comes from locale.
     */
    public final AuthManager authProvider;
    public final LocaleProvider localeProvider;
    /**
     * dispatcherProvider and executeSync keep their parameter names and are passed last, in this
     * order.
     */
    public final DispatcherProvider dispatcherProvider;
    public final ExecuteSync executeSync;

    /**
     * Each mapper parameter is stored under a shorter field name; for example,
     * clientModelToClientUiModelMapper becomes clientMapper. A new dependency needs a parameter, a
     * field, a check, an assignment and a matching argument in create, all kept in the same
     * relative order.
     */
    public ProtocolSessionViewModelFactory(Params params, SessionIdHolder assignedProtocolSession, ObserveConnectionState observeConnectionState, GetAssignedProtocol getAssignedProtocolUseCase, GetChecklistAnswersUseCase getChecklistAnswersUseCase, GetClientUseCase getClientUseCase, GetCurrentAssignedStageUseCase getCurrentAssignedStageUseCase, GetGlobalStimuliUseCase getGlobalStimuliUseCase, GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServerUseCase, GetProtocolStages getProtocolStagesUseCase, GetProtocol getProtocolUseCase, GetStageChecklistAnswers getStageChecklistAnswersUseCase, GetStageChecklist getStageChecklistUseCase, GetStageStimuliUseCase getStageStimuliUseCase, GetStageStimulusStates getStageStimulusStatesUseCase, SaveSession saveSessionUseCase, Mapper<Client, online.solvomex.ui.screen.common.user.model.Client> clientModelToClientUiModelMapper, Mapper<AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol> assignedProtocolModelToAssignedProtocolUiModelMapper, Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage> assignedStageModelToAssignedStageUiModelMapper, Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> assignedStimulusStateUiModelToAssignedStimulusStateModelMapper, Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper, Mapper<Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist> checklistModelToChecklistUiModelMapper, Mapper<GlobalStimulus, online.solvomex.ui.screen.common.protocol.model.GlobalStimulus> globalStimulusModelToGlobalStimulusUiModelMapper, Mapper<Protocol, online.solvomex.ui.screen.common.protocol.model.Protocol> protocolModelToProtocolUiModelMapper, Mapper<Stage, online.solvomex.ui.screen.common.protocol.model.Stage> stageModelToStageUiModelMapper, Mapper<StimulusState, online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState> stageStimulusStateModelToStimulusStateUiModelMapper, Mapper<online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState, StimulusState> stageStimulusStateUiModelToStimulusStateModelMapper, Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusModelToStimulusUiModelMapper, AuthManager auth, LocaleProvider locale, DispatcherProvider dispatcherProvider, ExecuteSync executeSync) {
        // Every argument is checked before any field is set, so a null makes construction fail
        // with that parameter's name and no factory is returned.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(assignedProtocolSession, "assignedProtocolSession");
        Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
        Intrinsics.checkNotNullParameter(getAssignedProtocolUseCase, "getAssignedProtocolUseCase");
        Intrinsics.checkNotNullParameter(getChecklistAnswersUseCase, "getChecklistAnswersUseCase");
        Intrinsics.checkNotNullParameter(getClientUseCase, "getClientUseCase");
        Intrinsics.checkNotNullParameter(getCurrentAssignedStageUseCase, "getCurrentAssignedStageUseCase");
        Intrinsics.checkNotNullParameter(getGlobalStimuliUseCase, "getGlobalStimuliUseCase");
        Intrinsics.checkNotNullParameter(getIsProtocolNotChangedOnServerUseCase, "getIsProtocolNotChangedOnServerUseCase");
        Intrinsics.checkNotNullParameter(getProtocolStagesUseCase, "getProtocolStagesUseCase");
        Intrinsics.checkNotNullParameter(getProtocolUseCase, "getProtocolUseCase");
        Intrinsics.checkNotNullParameter(getStageChecklistAnswersUseCase, "getStageChecklistAnswersUseCase");
        Intrinsics.checkNotNullParameter(getStageChecklistUseCase, "getStageChecklistUseCase");
        Intrinsics.checkNotNullParameter(getStageStimuliUseCase, "getStageStimuliUseCase");
        Intrinsics.checkNotNullParameter(getStageStimulusStatesUseCase, "getStageStimulusStatesUseCase");
        Intrinsics.checkNotNullParameter(saveSessionUseCase, "saveSessionUseCase");
        Intrinsics.checkNotNullParameter(clientModelToClientUiModelMapper, "clientModelToClientUiModelMapper");
        Intrinsics.checkNotNullParameter(assignedProtocolModelToAssignedProtocolUiModelMapper, "assignedProtocolModelToAssignedProtocolUiModelMapper");
        Intrinsics.checkNotNullParameter(assignedStageModelToAssignedStageUiModelMapper, "assignedStageModelToAssignedStageUiModelMapper");
        Intrinsics.checkNotNullParameter(assignedStimulusStateUiModelToAssignedStimulusStateModelMapper, "assignedStimulusStateUiModelToAssignedStimulusStateModelMapper");
        Intrinsics.checkNotNullParameter(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
        Intrinsics.checkNotNullParameter(checklistModelToChecklistUiModelMapper, "checklistModelToChecklistUiModelMapper");
        Intrinsics.checkNotNullParameter(globalStimulusModelToGlobalStimulusUiModelMapper, "globalStimulusModelToGlobalStimulusUiModelMapper");
        Intrinsics.checkNotNullParameter(protocolModelToProtocolUiModelMapper, "protocolModelToProtocolUiModelMapper");
        Intrinsics.checkNotNullParameter(stageModelToStageUiModelMapper, "stageModelToStageUiModelMapper");
        Intrinsics.checkNotNullParameter(stageStimulusStateModelToStimulusStateUiModelMapper, "stageStimulusStateModelToStimulusStateUiModelMapper");
        Intrinsics.checkNotNullParameter(stageStimulusStateUiModelToStimulusStateModelMapper, "stageStimulusStateUiModelToStimulusStateModelMapper");
        Intrinsics.checkNotNullParameter(stimulusModelToStimulusUiModelMapper, "stimulusModelToStimulusUiModelMapper");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(executeSync, "executeSync");
        // Assignments happen only after all checks have passed; the fields are final and are set
        // exactly once.
        this.params = params;
        this.assignedProtocolSession = assignedProtocolSession;
        this.observeConnectionState = observeConnectionState;
        this.getAssignedProtocolUseCase = getAssignedProtocolUseCase;
        this.getChecklistAnswersUseCase = getChecklistAnswersUseCase;
        this.getClientUseCase = getClientUseCase;
        this.getCurrentAssignedStageUseCase = getCurrentAssignedStageUseCase;
        this.getGlobalStimuliUseCase = getGlobalStimuliUseCase;
        this.getIsProtocolNotChangedOnServerUseCase = getIsProtocolNotChangedOnServerUseCase;
        this.getProtocolStagesUseCase = getProtocolStagesUseCase;
        this.getProtocolUseCase = getProtocolUseCase;
        this.getStageChecklistAnswersUseCase = getStageChecklistAnswersUseCase;
        this.getStageChecklistUseCase = getStageChecklistUseCase;
        this.getStageStimuliUseCase = getStageStimuliUseCase;
        this.getStageStimulusStatesUseCase = getStageStimulusStatesUseCase;
        this.saveSessionUseCase = saveSessionUseCase;
        // The renaming starts here; the field order still matches the parameter order.
        this.clientMapper = clientModelToClientUiModelMapper;
        this.assignedProtocolMapper = assignedProtocolModelToAssignedProtocolUiModelMapper;
        this.assignedStageMapper = assignedStageModelToAssignedStageUiModelMapper;
        this.assignedStimulusStateToModelMapper = assignedStimulusStateUiModelToAssignedStimulusStateModelMapper;
        this.checklistAnswerMapper = checklistAnswerModelToChecklistAnswerUiModelMapper;
        this.checklistMapper = checklistModelToChecklistUiModelMapper;
        this.globalStimulusMapper = globalStimulusModelToGlobalStimulusUiModelMapper;
        this.protocolMapper = protocolModelToProtocolUiModelMapper;
        this.stageMapper = stageModelToStageUiModelMapper;
        this.stageStimulusStateToUiMapper = stageStimulusStateModelToStimulusStateUiModelMapper;
        this.stageStimulusStateToModelMapper = stageStimulusStateUiModelToStimulusStateModelMapper;
        this.stimulusMapper = stimulusModelToStimulusUiModelMapper;
        this.authProvider = auth;
        this.localeProvider = locale;
        this.dispatcherProvider = dispatcherProvider;
        this.executeSync = executeSync;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Exact class match, so a subclass or any other ViewModel falls through to the exception.
        if (Intrinsics.areEqual(modelClass, StageViewModel3.class)) {
            // The initial state is built from the assigned protocol id in params, followed by
            // null, 2 and null as its other arguments. The remaining arguments must keep the order
            // of StageViewModel3's constructor. The unchecked cast holds because modelClass was
            // just shown to be StageViewModel3.
            return (T) new StageViewModel3(new StageState2(this.params.getAssignedProtocolId(), null, 2, null), assignedProtocolSession, observeConnectionState, getAssignedProtocolUseCase, getChecklistAnswersUseCase, getClientUseCase, getCurrentAssignedStageUseCase, getGlobalStimuliUseCase, getIsProtocolNotChangedOnServerUseCase, getProtocolStagesUseCase, getProtocolUseCase, getStageChecklistAnswersUseCase, getStageChecklistUseCase, getStageStimuliUseCase, getStageStimulusStatesUseCase, saveSessionUseCase, clientMapper, assignedProtocolMapper, assignedStageMapper, assignedStimulusStateToModelMapper, checklistAnswerMapper, checklistMapper, globalStimulusMapper, protocolMapper, stageMapper, stageStimulusStateToUiMapper, stageStimulusStateToModelMapper, stimulusMapper, authProvider, localeProvider, dispatcherProvider, executeSync);
        }
        // The message carries the full class name of the rejected request, which shows which
        // screen asked this factory for a view model it cannot build.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Value holder for the one input the factory reads for each view model; equality and hash
     * depend only on the id.
     */
    public static final class Params {
        public final long assignedProtocolId;

        public Params(long assignedProtocolId) {
            this.assignedProtocolId = assignedProtocolId;
        }

        public final long getAssignedProtocolId() {
            return this.assignedProtocolId;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal without further checks; otherwise another Params with
            // the same id is equal, so Params(7) equals Params(7).
            if (this != other) {
                return (other instanceof Params) && this.assignedProtocolId == ((Params) other).assignedProtocolId;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits together, which agrees with equals on
            // the id; for 7 it gives 7.
            return Long.hashCode(this.assignedProtocolId);
        }

        @Override
        public String toString() {
            // For id 7 this yields Params(assignedProtocolId=7).
            return "Params(assignedProtocolId=" + this.assignedProtocolId + ")";
        }
    }
}
