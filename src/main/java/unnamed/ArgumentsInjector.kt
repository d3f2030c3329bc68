package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.simple.result.ResultFragment
import org.threeten.bp.format.DateTimeFormatter

/**
 * Injects the simple result screen for one assigned protocol over the app component: its locale, date
 * format and view model (the assigned protocol and the selected stage's latest day mensuration from
 * the app's protocol repository).
 */
object ArgumentsInjector {
    @JvmStatic
    fun inject(assignedProtocolId: Long, fragment: ResultFragment) {
        val app = SolvomexApplication.getComponent()
        val repository = app.protocolRepository
        val dispatchers = DispatcherProvider()
        fragment.locale = app.strings
        fragment.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        fragment.viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ResultViewModel6(
                ResultState(assignedProtocolId),
                GetChecklistAnswersUseCase(repository, ChecklistAnswerEntityToModelMapper()),
                ObserveAssignedProtocol(repository, assignedProtocolDetailedMapper(), dispatchers),
                ObserveLatestDayMensurationUseCase(repository, DayMensurationMapper(), dispatchers),
                assignedProtocolDetailedUiMapper(), ChecklistAnswerModelToUiModelMapper(), DayMensurationMapper5(),
                app.authManager, app.localeProvider, dispatchers,
            ) as T
        }).get(ResultViewModel6::class.java)
    }
}
