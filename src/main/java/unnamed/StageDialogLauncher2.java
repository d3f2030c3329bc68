/*
 * Builds a Dagger SessionComponent from the application component and a StageViewModelHelper made
 * from the protocol id, stage id and fragment, then injects that fragment through it.
 */
package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.vcd.stage.StageFragment;

public final class StageDialogLauncher2 {
    public static final void show(long protocolId, long stageId, StageFragment stageFragment) {
        SessionComponent component = DaggerSessionComponent.builder().setAppComponent(SolvomexApplication.Companion.getComponent()).setScreenModule(new StageViewModelHelper(protocolId, stageId, stageFragment)).build();
        component.inject(stageFragment);
    }
}
