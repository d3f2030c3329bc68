/*
 * Hand-wired injection for the VCD result screen. It builds the view model factory from the
 * application component's repository and auth manager and from fresh mappers, then sets three
 * fields on the fragment. All four observe use cases share one repository and one dispatcher
 * provider instance.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.vcd.result.ResultFragment;
import org.threeten.bp.format.DateTimeFormatter;

public final class ResultFragmentInjector {
    /**
     * Sets the VCD result fragment's locale, date format and view model (the assigned protocol, the
     * user's checklist answers, the phase types and the selected stage's latest day mensuration,
     * from the app's protocol repository).
     */
    public static final void inject(long sessionId, ResultFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The application component has to be available through the application's companion before
        // this runs.
        AppComponent3 app = SolvomexApplication.Companion.getComponent();
        ProtocolRepository2 repository = app.getProtocolRepository();
        DispatcherProvider dispatchers = new DispatcherProvider();
        AssignedProtocolViewModelFactory8 factory = new AssignedProtocolViewModelFactory8(
                AssignedProtocolDetailedUiMappersKt.assignedProtocolDetailedUiMapper(), sessionId, app.getAuthManager(),
                new ChecklistAnswerModelToUiModelMapper(), new VcdDayMensurationMapper(),
                new ObserveAssignedProtocol(repository, AssignedProtocolDetailedMappersKt.assignedProtocolDetailedMapper(), dispatchers),
                new ObserveChecklistAnswers(repository, new ChecklistAnswerEntityToModelMapper(), dispatchers),
                new ObserveLatestDayMensurationUseCase(repository, new DayMensurationMapper(), dispatchers),
                new ObservePhaseTypes(repository, AssignedProtocolDetailedMappersKt.getPhaseTypeEntityToModel(), dispatchers),
                new PhaseTypeModelToUiModelMapper());
        // A ViewModelProvider scoped to the fragment returns the existing ResultViewModel7 on
        // later calls. In that case this factory and its sessionId are not used again for that
        // fragment's store.
        fragment.viewModel = new ViewModelProvider(fragment, factory).get(ResultViewModel7.class);
        fragment.locale = app.getLocaleProvider();
        // Formats dates as two-digit day, two-digit month and four-digit year, separated by dots.
        fragment.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }
}
