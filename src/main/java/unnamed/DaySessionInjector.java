/*
 * Fills a maintenance-phase fragment's fields by hand. It builds the phase view model from the
 * application component and the given ids, then assigns that view model, and after it the
 * component's strings as the fragment's locale provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.PhaseFragment;

public final class DaySessionInjector {
    public static final void inject(long assignedProtocolId, long stageId, String daySessionUuid, long clientId, long phaseId, String sessionUuid, PhaseFragment fragment) {
        // The three reference arguments are checked first, so a bad call fails before any
        // component lookup.
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The phase's view model over the app component (ProtocolComponent4's graph names classes that exist nowhere).
        AppComponent3 app = SolvomexApplication.Companion.getComponent();
        // The module takes clientId before stageId and phaseId, which differs from this method's
        // parameter order.
        injectViewModel(fragment, MaintenancePhaseModule.INSTANCE.viewModel(app, fragment, assignedProtocolId, clientId, stageId, phaseId, daySessionUuid, sessionUuid));
        injectLocale(fragment, app.getStrings());
    }

    public static void injectLocale(PhaseFragment phaseFragment, LocaleProvider localeProvider) {
        phaseFragment.locale = localeProvider;
    }

    public static void injectViewModel(PhaseFragment phaseFragment, PhaseViewModel2 phaseViewModel2) {
        phaseFragment.viewModel = phaseViewModel2;
    }
}
