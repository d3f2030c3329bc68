/*
 * Wires a ResultFragment by hand from the application component. A ViewModelProvider factory
 * builds ResultViewModel2 from the shared protocol repository, its use cases and mappers. The
 * fragment's locale and date formatter are then set from the same component.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Collections;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.chain.result.ResultFragment;
import org.threeten.bp.format.DateTimeFormatter;

public final class ChainResultBinder {

    /**
     * Sets the fragment's locale, date format and view model (the assigned protocol and the
     * selected stage's latest day mensuration from the app's protocol repository).
     */
    public static final void inject(final long protocolId, final ResultFragment fragment) {
        AppComponent3 app = SolvomexApplication.Companion.getComponent();
        ProtocolRepository2 repository = app.getProtocolRepository();
        // One DispatcherProvider is shared by both observe use cases and by the view model itself.
        DispatcherProvider dispatchers = new DispatcherProvider();
        // ViewModelProvider calls this factory only when the fragment's store holds no
        // ResultViewModel2 yet. On later calls the stored instance is returned and protocolId is
        // not applied again.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The starting state carries only protocolId, with an empty list and nulls for the
                // rest until the observe use cases fill it in.
                return (T) new ResultViewModel2(
                        new AssignedProtocolViewModelState(protocolId, null, Collections.emptyList(), null, null),
                        new GetChecklistAnswersUseCase(repository, new ChecklistAnswerEntityToModelMapper()),
                        new ObserveAssignedProtocol(repository, AssignedProtocolDetailedMappersKt.assignedProtocolDetailedMapper(), dispatchers),
                        new ObserveLatestDayMensurationUseCase(repository, new DayMensurationMapper(), dispatchers),
                        AssignedProtocolDetailedUiMappersKt.assignedProtocolDetailedUiMapper(), new ChecklistAnswerModelToUiModelMapper(),
                        new DayMensurationMapper3(), app.getAuthManager(), app.getLocaleProvider(), dispatchers);
            }
        };
        // Scoped to the fragment, so the view model lives in the fragment's ViewModelStore.
        fragment.viewModel = new ViewModelProvider(fragment, factory).get(ResultViewModel2.class);
        fragment.locale = app.getLocaleProvider();
        // Two-digit day and month, then a four-digit year, separated by dots.
        fragment.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }

}
