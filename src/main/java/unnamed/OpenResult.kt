package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.ResultFragment

/**
 * Injects the without-discrimination result screen of one client's assigned protocol over the app
 * component: its view model observes the signed-in user, their checklist answers, the protocol's
 * latest day mensurations and the assigned protocol in the app's protocol repository.
 */
fun openResult(assignedProtocolId: Long, clientId: Long, fragment: ResultFragment) {
    val app = SolvomexApplication.getComponent()
    val repository = app.protocolRepository
    val dispatchers = DispatcherProvider()
    fragment.viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ResultViewModel(
            assignedProtocolId, clientId,
            ObserveAuthStateUseCase(app.authManager, dispatchers),
            ObserveChecklistAnswersUseCase(repository, mapper { ChecklistAnswerModelToUiModelMapper().map(ChecklistAnswerEntityToModelMapper().map(it)) }, dispatchers),
            ObserveRecentDayMensuration(repository, mapper { dayMensurationUiModel(DayMensurationMapper().map(it)) }, dispatchers),
            ProtocolSessionUseCase(repository, mapper { assignedProtocolDetailedUiMapper().map(assignedProtocolDetailedMapper().map(it)) }, dispatchers),
        ) as T
    }).get(ResultViewModel::class.java)
}

/** A day mensuration as the screens hold it. */
fun dayMensurationUiModel(from: online.solvomex.domain.common.protocol.model.DayMensuration) =
    online.solvomex.ui.screen.common.protocol.model.DayMensuration(
        from.id, from.protocolId, from.assignedProtocolId, from.stageId, from.date, from.data, from.serverData
    )
