package unnamed

import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment
import org.threeten.bp.format.DateTimeFormatter

/**
 * Injects the mand result screen for one assigned protocol over the app component: its locale, date
 * format and view model (the assigned protocol and the selected stage's latest day mensuration from
 * the app's protocol repository).
 */
object AssignedProtocolArgs {
    @JvmStatic
    fun inject(assignedProtocolId: Long, fragment: ResultFragment) {
        val app = SolvomexApplication.getComponent()
        val repository = app.protocolRepository
        val dispatchers = DispatcherProvider()
        val module = ResultViewModelProvider(assignedProtocolId, fragment)
        ResultFragmentInjector4.injectLocale(fragment, app.localeProvider)
        ResultFragmentInjector4.injectFormatter(fragment, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        ResultFragmentInjector4.injectHelper(fragment, module.provideResultViewModel(module.createResultViewModelFactory(
            GetChecklistAnswersUseCase(repository, ChecklistAnswerEntityToModelMapper()),
            ObserveAssignedProtocol(repository, assignedProtocolDetailedMapper(), dispatchers),
            ObserveLatestDayMensurationUseCase(repository, DayMensurationMapper(), dispatchers),
            assignedProtocolDetailedUiMapper(), ChecklistAnswerModelToUiModelMapper(), module.createDayMensurationMapper(),
            app.authManager, app.localeProvider, dispatchers,
        )))
    }
}
