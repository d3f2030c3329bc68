/*
 * Wires a shaping result fragment, treating the receiver Long as the assigned protocol id. It
 * builds one view model factory over the app's protocol repository and a single shared
 * DispatcherProvider. It then gives the fragment its view model, its strings source and a date
 * formatter.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.shaping.result.ResultFragment
import org.threeten.bp.format.DateTimeFormatter

/**
 * Sets the shaping result fragment's locale, date format and view model (the assigned protocol
 * with this id and the chosen stage's latest day mensuration, from the app's protocol repository).
 */
fun Long.bind(fragment: ResultFragment) {
    val assignedProtocolId = this
    val app = SolvomexApplication.getComponent()
    val repository = app.getProtocolRepository()
    val dispatchers = DispatcherProvider()
    // The factory builds a ShapingResultViewModel whatever class is requested. The cast holds only
    // because the get call below asks for exactly that class.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ShapingResultViewModel(
            ShapingResultViewState(assignedProtocolId),
            GetChecklistAnswersUseCase(repository, ChecklistAnswerEntityToModelMapper()),
            ObserveAssignedProtocol(repository, assignedProtocolDetailedMapper(), dispatchers),
            ObserveLatestDayMensurationUseCase(repository, DayMensurationMapper(), dispatchers),
            assignedProtocolDetailedUiMapper(), ChecklistAnswerModelToUiModelMapper(), DayMensurationMapper4(),
            app.getAuthManager(), app.getStrings(), dispatchers,
        ) as T
    }
    // The provider is scoped to the fragment, so when a view model is already stored for it, that
    // one is returned and the factory is not used.
    fragment.viewModel = ViewModelProvider(fragment, factory).get(ShapingResultViewModel::class.java)
    fragment.locale = app.getStrings()
    // Day and month are zero-padded to two digits, the year has four digits, and dots separate the
    // parts.
    fragment.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
}
