/*
 * Builds the DTT result screen's view model and hands it to the fragment together with a locale
 * provider and a date formatter. The application component supplies the protocol repository, and
 * one DispatcherProvider instance is shared by every use case the factory builds. Each use case
 * reads from that one repository, and its output is mapped to UI models before it reaches
 * ResultViewModel3. Only the view model step goes through a factory, so it can outlive the
 * fragment. The locale and the formatter are set again on every call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.dtt.result.ResultFragment;
import org.threeten.bp.format.DateTimeFormatter;

public final class DttResultBinder {

    /**
     * Sets the DTT result fragment's locale, date format and view model (ResultViewModel3 over the
     * app's protocol repository: the assigned protocol, the user's checklist answers, the phase
     * types and the chosen stage's latest day mensuration).
     */
    public static void inject(final long assignedProtocolId, final ResultFragment fragment) {
        // Both the factory and the code after it read from this component, so it is captured once
        // rather than fetched inside create.
        final AppComponent3 app = SolvomexApplication.Companion.getComponent();
        final ProtocolRepository2 repository = app.getProtocolRepository();
        final DispatcherProvider dispatchers = new DispatcherProvider();
        // ViewModelProvider calls create only when the fragment's ViewModelStore holds no
        // ResultViewModel3 yet, so a recreated fragment keeps its old view model and its state.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            // create ignores modelClass and always returns a ResultViewModel3, so the cast holds
            // only because the get call below asks for exactly that class.
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The starting state has the id and nothing else: no protocol, empty answer and
                // phase type lists, no selected stage and no mensuration.
                return (T) new ResultViewModel3(app.getAuthManager(), new ChecklistAnswerModelToUiModelMapper(),
                        new DayMensurationMapperModule().provideDayMensurationMapper(),
                        new GetAssignedProtocolDetailedById(
                                new GetAssignedProtocolDetailedByIdUseCase(repository, AssignedProtocolDetailedMappersKt.assignedProtocolDetailedMapper(), dispatchers),
                                AssignedProtocolDetailedUiMappersKt.assignedProtocolDetailedUiMapper()),
                        new ObserveChecklistAnswers(repository, new ChecklistAnswerEntityToModelMapper(), dispatchers),
                        new ObserveProtocolLocalVersionByAssignedProtocol(repository, dispatchers),
                        new ObserveLatestDayMensurationUseCase(repository, new DayMensurationMapper(), dispatchers),
                        new ObservePhaseTypes(repository, AssignedProtocolDetailedMappersKt.getPhaseTypeEntityToModel(), dispatchers),
                        new PhaseTypeModelToUiModelMapper(), new DttResultState(assignedProtocolId, null, java.util.Collections.emptyList(),
                                java.util.Collections.emptyList(), null, null));
            }
        };
        // The view model is assigned before the locale and the formatter, and nothing else in this
        // method depends on that order.
        fragment.viewModel = new ViewModelProvider(fragment, factory).get(ResultViewModel3.class);
        fragment.locale = app.getLocaleProvider();
        // Dates are written as a two-digit day, a two-digit month and a four-digit year, separated
        // by dots.
        fragment.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }
}
