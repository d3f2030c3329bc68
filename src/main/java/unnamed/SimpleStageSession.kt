package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState as AssignedSimpleSessionStimulusStateEntity
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage as AssignedSimpleVirtualStageEntity
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus as AssignedSimpleVirtualStageStimulusEntity
import online.solvomex.ui.screen.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageStimulus
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.StageFragment

// The simple stage screen's actions (StageAction's nested classes) under the page's names.
typealias FirstClickAction = StageAction.SaveSession
typealias ThirdClickAction = StageAction.Reset
typealias EndIconClickAction = StageAction.AddStimulus
typealias StimulusDescriptionChanged = StageAction.ChangeStimulusDescription

/** The effects the simple stage screen receives, under the page's names. */
typealias StageEvent = StageUiEffect
typealias NavigateBackEvent = StageUiEffect.Back
typealias PendingConflictAlertEvent = StageUiEffect.ShowLogout

// The state forms the simple stage view model calls: updates and reads queued in call order
// without blocking, each read seeing the updates queued before it.
fun StageViewModel.setState(scope: CoroutineScope, reducer: StageViewState.() -> StageViewState) = enqueue { setState(reducer) }

fun StageViewModel.withState(scope: CoroutineScope, block: (StageViewState) -> Unit) = enqueue { block(state()) }

/** A value read once (the assigned protocol) into the state. */
suspend fun <T : Any> StageViewModel.collectToState(value: T?, reducer: StageViewState.(T) -> StageViewState) {
    if (value != null) setState(viewModelScope) { reducer(value) }
}

fun <A> StageViewModel.subscribeTo(prop: KProperty1<StageViewState, A>, block: (A) -> Unit) = selectSubscribe(prop, block)

typealias LogoutCallback = AssignedProtocolViewModel.LogoutCallback

/** The app-wide texts, as the simple stage screen reads them. */
typealias LocaleHolder = Localization

typealias GetIsProtocolNotChangedOnServerUseCase2 = GetIsProtocolNotChangedOnServer

/** Whether the server still has the protocol at this version; a failed check counts as changed. */
suspend operator fun GetIsProtocolNotChangedOnServer.invoke(assignedProtocolId: Long, currentProtocolVersion: Long): Boolean =
    (invoke(GetIsProtocolNotChangedOnServer.Params(assignedProtocolId, currentProtocolVersion)) as? DataResult.Success)?.data == true

typealias UpdateProtocolLocalVersionByAssignedProtocolIdUseCase = UpdateProtocolLocalVersionByAssignedProtocolId

suspend operator fun SaveAssignedSessionUseCase.invoke(session: AssignedSession) = execute(SaveAssignedSessionUseCase.Params(session))

suspend operator fun SaveStimuliUseCase.invoke(stimuli: List<Stimulus>) = executeSync(SaveStimuliUseCase.Params(stimuli))

/** Stores the session's simple stimulus states (the stimuli on in it) through the protocol repository. */
class SaveAssignedSimpleSessionStimulusStatesUseCase(private val repository: ProtocolRepository) {
    suspend operator fun invoke(states: List<AssignedSimpleSessionStimulusState>) = repository.saveAssignedSimpleSessionStimulusStates(
        states.map {
            AssignedSimpleSessionStimulusStateEntity(
                it.id, it.protocolId, it.stageId, it.stimulusUuid, it.stimulusGlobalUuid, it.assignedStageId, it.assignedSessionUuid,
                it.isNew, it.createdAt,
            )
        }
    )
}

/** The stimuli of the virtual stages of an assigned stage's day session of the date. */
class GetAssignedSimpleVirtualStageStimuliByAssignedStageAndDateUseCase(private val repository: ProtocolRepository) {
    suspend operator fun invoke(params: Params) = repository.getAssignedStimuliByDate(params.assignedStageId, params.date)

    data class Params(val assignedStageId: Long, val date: org.threeten.bp.LocalDate)
}

/** Stores the virtual stage a generating stage goes on in. */
class SaveAssignedSimpleVirtualStageUseCase(private val repository: ProtocolRepository) {
    suspend operator fun invoke(stage: AssignedSimpleVirtualStage) = repository.saveAssignedSimpleVirtualStage(
        AssignedSimpleVirtualStageEntity(
            stage.id, stage.uuid, stage.protocolId, stage.assignedDaySessionUuid, stage.assignedStageId, stage.checklistId, stage.createdAt,
        )
    )
}

/** Stores the stimuli of a virtual stage. */
class SaveAssignedSimpleVirtualStageStimuliUseCase(private val repository: ProtocolRepository) {
    suspend operator fun invoke(stimuli: List<AssignedSimpleVirtualStageStimulus>) = repository.saveAssignedSimpleVirtualStageStimuli(
        stimuli.map { AssignedSimpleVirtualStageStimulusEntity(it.id, it.protocolId, it.assignedVirtualStageUuid, it.stimulusUuid) }
    )
}

/**
 * The simple stage screen's view model over the app component: a session of the stage (its day
 * session and session saved when the stage was chosen), read from the app's protocol repository
 * and saved through it. The client comes from the page's arguments.
 */
object SimpleStageModule {
    @JvmStatic
    fun inject(stageId: Long, assignedProtocolId: Long, daySessionUuid: String, sessionUuid: String, fragment: StageFragment) {
        val app = SolvomexApplication.getComponent()
        val clientId = StageFragmentArgs.fromBundle(fragment.requireArguments()).clientId
        val repository = app.protocolRepository
        val dispatchers = DispatcherProvider()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = StageViewModel(
                assignedProtocolId, clientId, daySessionUuid,
                GetAssignedProtocolDetailedById(
                    GetAssignedProtocolDetailedByIdUseCase(repository, assignedProtocolDetailedMapper(), dispatchers),
                    assignedProtocolDetailedUiMapper(),
                ),
                GetIsProtocolNotChangedOnServer(GetAssignedProtocolById(repository, assignedProtocolEntityToModel), app.authManager, repository),
                MarkAssignedProtocolAsInProcessById(app.database.assignedProtocolDao),
                ObserveAuthStateUseCase(app.authManager, dispatchers),
                ObserveChecklistAnswersUseCase(
                    repository, mapper { ChecklistAnswerModelToUiModelMapper().map(ChecklistAnswerEntityToModelMapper().map(it)) }, dispatchers,
                ),
                ObserveClientUseCase(app.database.clientDao, BidScreenComponent(app).clientDetailedMapper(), dispatchers),
                ObserveConnectionState(app.connectionManager, dispatchers),
                ObserveProtocolLocalVersionByAssignedProtocol(repository, dispatchers),
                AssignedAnswersSaver(SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper()), AssignedAnswerUiModelToModelMapper()),
                SaveAssignedDaySessionStimulusStatesUseCase(
                    SaveStatesUseCase2(repository, AssignedDaySessionStimulusStateModelToEntityMapper()),
                    AssignedDaySessionStimulusStateUiModelToModelMapper(),
                ),
                SaveAssignedSessionUseCase(SaveAssignedDaySession(repository, AssignedSessionModelToEntityMapper()), AssignedSessionUiModelToModelMapper()),
                SaveAssignedSimpleSessionStimulusStatesUseCase(repository),
                SaveAssignedSimpleVirtualStageUseCase(repository),
                SaveAssignedSimpleVirtualStageStimuliUseCase(repository),
                SaveGlobalStimuliUseCase(SaveGlobalStimuli(repository, globalStimulusModelToEntity), GlobalStimulusMapper2()),
                SaveStimuliUseCase(SaveStimuli(repository, stimulusModelToEntity), UiStimulusToDomainMapper(), dispatchers, app.applicationScope),
                sessionUuid, stageId,
                UpdateDayMensurationUseCase(DayMensurationModule.updateDayMensuration(app)),
                UpdateProtocolLocalVersionByAssignedProtocolId(repository, dispatchers),
                app.executeSync,
            ) as T
        }
        fragment.viewModel = ViewModelProvider(fragment, factory).get(StageViewModel::class.java)
        fragment.locale = LocaleManager.current()
    }
}

/** The simple stage destination's arguments (res/xml/navigation_simple_stage.xml). */
data class StageFragmentArgs(
    val clientId: Long, val protocolId: Long, val sessionUuid: String, val stageId: Long, val daySessionUuid: String, val daySessionId: Long = 0L,
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle) = StageFragmentArgs(
            bundle.getLong("clientId"), bundle.getLong("protocolId"), requireNotNull(bundle.getString("sessionUuid")), bundle.getLong("stageId"),
            requireNotNull(bundle.getString("daySessionUuid")), bundle.getLong("daySessionId", 0L),
        )
    }
}
