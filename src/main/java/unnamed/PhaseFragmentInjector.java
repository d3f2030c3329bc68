package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.PhaseFragment;

/**
 * Injects the DTT learning phase page: its view model over the app component (DttPhaseModule), on
 * the session that choosing the phase started.
 */
public final class PhaseFragmentInjector {
    public static void inject(long assignedProtocolId, long stageId, String daySessionUuid, long clientId, long phaseId, String sessionUuid, PhaseFragment fragment) {
        fragment.viewModel = DttPhaseModule.INSTANCE.viewModel(SolvomexApplication.Companion.getComponent(), fragment, assignedProtocolId, clientId, stageId, phaseId, daySessionUuid, sessionUuid);
    }
}
