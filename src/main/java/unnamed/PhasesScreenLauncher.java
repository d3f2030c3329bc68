/*
 * Injects the dependencies of the phases screen. After a null check on the fragment, it passes the
 * app-wide component and the protocol, client and stage ids to the phases injector.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.PhasesFragment;

public final class PhasesScreenLauncher {
    public static final void launch(long assignedProtocolId, long clientId, long stageId, PhasesFragment phasesFragment) {
        Intrinsics.checkNotNullParameter(phasesFragment, "fragment");
        DttPhasesInjectorKt.injectPhasesFragment(SolvomexApplication.Companion.getComponent(), assignedProtocolId, clientId, stageId, phasesFragment);
    }
}
