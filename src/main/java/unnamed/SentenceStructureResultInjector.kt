package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.ResultFragment

/**
 * Injects the sentence-structure result page over the app component: its view model reads the
 * assigned protocol, the user's checklist answers and the latest day mensuration of each stage from
 * the app's protocol repository.
 */
fun inject(assignedProtocolId: Long, clientId: Long, target: ResultFragment) {
    val app = SolvomexApplication.getComponent()
    val repository = app.protocolRepository
    val dispatchers = DispatcherProvider()
    val viewModel = ResultViewModel5(
        assignedProtocolId, clientId,
        ObserveAuthStateUseCase(app.authManager, dispatchers),
        ObserveChecklistAnswersUseCase(repository, ChecklistAnswerEntityToModelMapper().let { toModel ->
            mapper { ChecklistAnswerModelToUiModelMapper().map(toModel.map(it)) }
        }, dispatchers),
        ObserveRecentDayMensuration(repository, mapper { DayMensuration(it.id, it.protocolId, it.assignedProtocolId, it.stageId, it.date, it.data, it.serverData) }, dispatchers),
        ProtocolSessionUseCase(repository, mapper { assignedProtocolDetailedUiMapper().map(assignedProtocolDetailedMapper().map(it)) }, dispatchers),
    )
    target.viewModel = ViewModelProvider(target, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }).get(ResultViewModel5::class.java)
}
