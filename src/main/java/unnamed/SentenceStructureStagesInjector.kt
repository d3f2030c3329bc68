package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.StagesFragment

/**
 * Injects the sentence-structure session page (StagesScreenLauncher calls it) over the app
 * component: its view model reads the assigned protocol, the client, the user's checklist answers
 * and the connection from the app's protocol repository and managers, and saves a session through
 * the same repository, counts the day and asks for a sync.
 */
fun injectSentenceStructureStages(assignedProtocolId: Long, clientId: Long, fragment: StagesFragment) {
    val app = SolvomexApplication.getComponent()
    val viewModel = with(SessionUseCases(app)) { SentenceStructureStagesViewModel(
        assignedProtocolId, SessionIdHolder.Companion().getInstance(), clientId,
        GetAssignedProtocolDetailedById(detailed, assignedProtocolDetailedUiMapper()),
        authState,
        ObserveChecklistAnswersUseCase(repository, ChecklistAnswerEntityToModelMapper().let { toModel ->
            mapper { ChecklistAnswerModelToUiModelMapper().map(toModel.map(it)) }
        }, dispatchers),
        client, localVersion,
        SaveAssignedDaySessionUseCase2(SaveAssignedDaySessionUseCase(repository, AssignedDaySessionModelToEntityMapper()), AssignedDaySessionUiModelToModelMapper()),
        session, updateLocalVersion, connection, notChangedOnServer, answers,
        SaveAssignedSentenceStructureStageStates(repository, AssignedSentenceStructureStageStateMapper()),
        SaveAssignedSentenceStructureSessionStageStates(repository),
        dayStates, updateDayMensuration, app.executeSync, markInProcess,
        SaveAssignedSentenceStructureDaySessionStimulusStates(repository, AssignedSentenceStructureDaySessionStimulusStateMapper()),
        AssignedSentenceStructureStimulusStateSaver(repository),
    ) }
    fragment.viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }).get(SentenceStructureStagesViewModel::class.java)
}
