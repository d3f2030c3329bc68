/*
 * Wires a shaping stage fragment with its two view models and its locale source. inject builds one
 * SessionViewModelFactory over the app's protocol repository, client DAO, connection manager and
 * auth manager, sharing one DispatcherProvider across the use cases it creates here. It then asks
 * ViewModelProvider for the stage view model and, separately, for the assigned-protocol view
 * model. The mappers for the mastering condition, stimulus states and target stimuli are inline
 * lambdas that copy each field in constructor order.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.shaping.stage.StageFragment
import online.solvomex.data.protocol.model.ShapingMasteringCondition as ShapingMasteringConditionEntity
import online.solvomex.data.protocol.model.StimulusState as StimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition
import online.solvomex.domain.common.protocol.model.ShapingSessionCondition
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus
import online.solvomex.domain.common.protocol.model.StimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateUiModel
import online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition as ShapingMasteringConditionUiModel
import online.solvomex.ui.screen.common.protocol.model.ShapingSessionCondition as ShapingSessionConditionUiModel
import online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusUiModel

/**
 * The shaping stage page's graph over the app component (StageInjector calls it): the stage view model
 * through the first commit's SessionViewModelFactory over the app's protocol repository, the
 * assigned-protocol screen's view model and the texts.
 */
internal object ShapingStageModule {
    /**
     * SessionParams receives the client id first and the assigned protocol id second, while
     * assignedProtocolViewModelFactory takes them the other way round. Both are Long, so swapping
     * them would still compile.
     */
    fun inject(assignedProtocolId: Long, clientId: Long, fragment: StageFragment) {
        val app = SolvomexApplication.getComponent()
        // Every repository-backed use case below reads this one repository. saveSession builds its
        // own save over the same component.
        val repository = app.protocolRepository
        // Shared by the observers built here, while ShapingSessionModule.saveSession makes a
        // separate DispatcherProvider for the save.
        val dispatchers = DispatcherProvider()
        // A new AssignedProtocolSessionRepository is created on each inject call. The factory is
        // only used when no ShapingStageViewModel is stored for this fragment yet, so an existing
        // view model keeps the session repository it already has.
        val factory = SessionViewModelFactory(
            SessionViewModelFactory.SessionParams(clientId, assignedProtocolId), AssignedProtocolSessionRepository(),
            ObserveClientUseCase(app.database.clientDao, BidScreenComponent(app).clientDetailedMapper(), dispatchers),
            ObserveConnectionState(app.connectionManager, dispatchers),
            ObserveAssignedProtocol(repository, assignedProtocolDetailedMapper(), dispatchers),
            GetChecklistAnswersUseCase(repository, ChecklistAnswerEntityToModelMapper()),
            GetIsProtocolNotChangedOnServer(GetAssignedProtocolById(repository, assignedProtocolEntityToModel), app.authManager, repository),
            GetShapingMasteringCondition(repository, mapper { c: ShapingMasteringConditionEntity ->
                ShapingMasteringCondition(c.id, c.protocolId, c.stageId, c.answers,
                    ShapingSessionCondition(c.condition.percent, c.condition.trialCount, c.condition.sessionCount))
            }),
            GetStageChecklistAnswers(repository, ChecklistAnswerEntityToModelMapper(),
                PromptEntityToModelMapper(), stageEntityToModel),
            GetStageChecklist(repository, ChecklistEntityToModelMapper(), stageEntityToModel),
            GetStageStimulusStates(repository, mapper { s: StimulusStateEntity ->
                StimulusState(s.id, s.protocolId, s.stageId, s.phaseId, s.stimulusId, s.stimulusUuid, s.stimulusGlobalUuid, s.fieldIndex, s.isEnabled, s.answers, s.date)
            }),
            ShapingSessionModule.saveSession(app),
            assignedProtocolDetailedUiMapper(),
            mapper { s: AssignedShapingTargetStimulusStateUiModel ->
                AssignedShapingTargetStimulusState(s.id, s.protocolId, s.stageId, s.assignedDaySessionUuid, s.targetStimulusUuid, s.isMastered, s.isOutdated, s.answers)
            },
            AssignedStimulusStateMapper2(), ChecklistAnswerModelToUiModelMapper(), ChecklistModelToUiModelMapper(),
            mapper { c: ShapingMasteringCondition ->
                ShapingMasteringConditionUiModel(c.id, c.protocolId, c.stageId, c.answers,
                    ShapingSessionConditionUiModel(c.condition.percent, c.condition.trialCount, c.condition.sessionCount))
            },
            mapper { t: ShapingTargetStimulusUiModel -> ShapingTargetStimulus(t.id, t.protocolId, t.stageId, t.stimulusUuid, t.isMastered) },
            StimulusStateMapper(), StimulusStateMapper2(), app.authManager, app.strings, dispatchers, app.executeSync,
        )
        // Scoped to the fragment itself, so the stage view model lives as long as this page's
        // store.
        fragment.viewModel = ViewModelProvider(fragment, factory).get(ShapingStageViewModel::class.java)
        // Scoped to the parent fragment when there is one, so stage pages under the same parent
        // share one AssignedProtocolViewModel. A fragment without a parent falls back to its own
        // scope.
        fragment.assignedProtocolViewModel = ViewModelProvider(
            fragment.parentFragment ?: fragment, assignedProtocolViewModelFactory(app, assignedProtocolId, clientId),
        ).get(AssignedProtocolViewModel::class.java)
        // Taken from the component's localeProvider rather than the strings member the factory
        // receives, and set after both view models.
        fragment.locale = app.localeProvider
    }
}
