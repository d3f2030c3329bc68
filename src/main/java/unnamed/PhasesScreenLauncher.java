package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.PhasesFragment;

public final class PhasesScreenLauncher {
    public static final void launch(long assignedProtocolId, long stageId, long phaseId, PhasesFragment phasesFragment) {
        Intrinsics.checkNotNullParameter(phasesFragment, "fragment");
        DaggerPhasesComponent.builder().appComponent(SolvomexApplication.Companion.getAppComponent()).screenModule(new PhasesModule(assignedProtocolId, stageId, phaseId, phasesFragment)).build().inject(phasesFragment);
    }
}
