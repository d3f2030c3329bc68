/*
 * Two view models are built from the app component, both using the constructor's
 * assignedProtocolId. viewModel turns the protocol repository into read use cases and a
 * SaveSession, bundles them with the UI mappers into a ProtocolSessionViewModelFactory, and asks
 * ViewModelProvider for a StageViewModel3 scoped to the fragment. assignedProtocolViewModel builds
 * its own factory from assignedProtocolId and clientId. It scopes the resulting view model to the
 * fragment's parent where there is one.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.ui.screen.protocol.assigned.mand.stage.StageFragment
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.StimulusState as StimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState
import online.solvomex.domain.common.protocol.model.StimulusState
import online.solvomex.domain.common.user.model.Client
import online.solvomex.ui.screen.common.user.model.Client as ClientUiModel

/**
 * The mand stage screen's graph over the app component (StageScreenLauncher builds it): the stage view model
 * through the first commit's ProtocolSessionViewModelFactory, over the app's protocol repository, and the
 * assigned-protocol screen's view model, whose session the stage's sessions are saved under.
 */
class MandStageModule(
    private val assignedProtocolId: Long,
    private val clientId: Long,
    private val fragment: StageFragment,
) {
    /**
     * Each call builds a whole new graph of use cases and a new factory. ViewModelProvider only
     * uses that factory when the fragment's store has no StageViewModel3 yet; otherwise it returns
     * the existing one and the new graph goes unused.
     */
    fun viewModel(app: AppComponent3): StageViewModel3 {
        val repository = app.protocolRepository
        // This one DispatcherProvider is shared by ObserveConnectionState and the factory, so both
        // run on the same dispatchers.
        val dispatchers = DispatcherProvider()
        // This inline entity-to-domain conversion passes its eleven fields by position, so they
        // must follow StimulusState's constructor order. GetStageStimulusStates uses it further
        // down.
        val stimulusStateEntityToModel = mapper { s: StimulusStateEntity ->
            StimulusState(s.id, s.protocolId, s.stageId, s.phaseId, s.stimulusId, s.stimulusUuid, s.stimulusGlobalUuid, s.fieldIndex, s.isEnabled, s.answers, s.date)
        }
        // The day mensuration updater is built once and passed to SaveSession as its last
        // argument.
        val updateDayMensuration = DayMensurationModule.updateDayMensuration(app)
        // SaveSession gets mappers in both directions, entity to model and model to entity, over
        // the same repository. The inline session stage state mapper copies six fields by position
        // into the entity. FinishAssignedStage is also built over the same repository.
        val saveSession = SaveSession(
            repository, assignedDaySessionEntityToModel, AssignedDaySessionModelToEntityMapper(), assignedProtocolEntityToModel,
            AssignedProtocolMapper(), AssignedSessionMapper(), AssignedSessionModelToEntityMapper(), AssignedStageEntityToModelMapper(),
            mapper { s: AssignedSessionStageState ->
                AssignedSessionStageStateEntity(s.id, s.protocolId, s.stageId, s.assignedStageId, s.assignedSessionUuid, s.isPassed)
            },
            AssignedStimulusMapper2(), AssignedStimulusStateMapper(), ChecklistEntityToModelMapper(), GlobalStimulusMapper3(),
            globalStimulusModelToEntity, stageEntityToModel, StimulusMapper(), stimulusModelToEntity, StimulusStateMapper3(),
            FinishAssignedStage(repository, AssignedStageEntityToModelMapper(), assignedProtocolEntityToModel, protocolEntityToModel, stageEntityToModel),
            updateDayMensuration,
        )
        // Every read use case here wraps the same repository. They are followed by saveSession, an
        // inline Client-to-UI mapper that copies twelve fields by position, the UI mappers, and
        // the app's auth manager, locale provider and executeSync. All arguments are positional,
        // so their order must match the factory's constructor.
        val factory = ProtocolSessionViewModelFactory(
            ProtocolSessionViewModelFactory.Params(assignedProtocolId), SessionIdHolder.Companion().getInstance(),
            ObserveConnectionState(app.connectionManager, dispatchers),
            GetAssignedProtocol(repository, assignedProtocolEntityToModel),
            GetChecklistAnswersUseCase(repository, ChecklistAnswerEntityToModelMapper()),
            GetClientUseCase(ClientComponent().clientMapper(), app.userRepository),
            GetCurrentAssignedStageUseCase(repository, AssignedStageEntityToModelMapper()),
            GetGlobalStimuliUseCase(repository, GlobalStimulusMapper3()),
            GetIsProtocolNotChangedOnServer(GetAssignedProtocolById(repository, assignedProtocolEntityToModel), app.authManager, repository),
            GetProtocolStages(repository, stageEntityToModel),
            GetProtocol(repository, protocolEntityToModel),
            GetStageChecklistAnswers(repository, ChecklistAnswerEntityToModelMapper(),
                PromptEntityToModelMapper(), stageEntityToModel),
            GetStageChecklist(repository, ChecklistEntityToModelMapper(), stageEntityToModel),
            GetStageStimuliUseCase(repository, StimulusMapper()),
            GetStageStimulusStates(repository, stimulusStateEntityToModel),
            saveSession,
            mapper { c: Client ->
                ClientUiModel(c.id, c.username, c.displayName, c.code, c.hash, c.hoursWithTherapist, c.hoursWithParents,
                    c.entitiesUpdatedAt, c.clinicalCenterId, c.userId, c.timeZone, c.createdAt)
            },
            AssignedProtocolMapper4(), AssignedStageModelToUiModelMapper(), AssignedStimulusStateMapper2(),
            ChecklistAnswerModelToUiModelMapper(), ChecklistModelToUiModelMapper(), GlobalStimulusMapper(),
            ProtocolModelToUiModelMapper(), StageUiMapper(), StimulusStateMapper(), StimulusStateMapper2(),
            StimulusModelToUiModelMapper(), app.authManager, app.localeProvider, dispatchers,
            app.executeSync,
        )
        // The view model is keyed by its class in the fragment's store, so it lives as long as the
        // fragment and survives configuration changes.
        return ViewModelProvider(fragment, factory).get(StageViewModel3::class.java)
    }

    /** The assigned-protocol screen's view model: its page's parent holds it; a page shown alone makes its own. */
    fun assignedProtocolViewModel(app: AppComponent3): AssignedProtocolViewModel {
        val factory = assignedProtocolViewModelFactory(app, assignedProtocolId, clientId)
        // If the parent's store already holds an AssignedProtocolViewModel, that one is returned
        // and the factory built above is not used.
        return ViewModelProvider(fragment.parentFragment ?: fragment, factory).get(AssignedProtocolViewModel::class.java)
    }
}
