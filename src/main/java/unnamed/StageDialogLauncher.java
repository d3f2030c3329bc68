/*
 * Builds a fresh screen component from the application-wide component and a module holding the
 * protocol id, stage id and fragment, then passes the fragment to the component's
 * injectStageFragmentHelper.
 */
package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.StageFragment;

public final class StageDialogLauncher {
    public static final void showStageDialog(long protocolId, long stageId, StageFragment fragment) {
        ScreenComponent component = SessionActivityComponent.builder()
                .setSessionDependencies(SolvomexApplication.Companion.getComponent())
                .setScreenModule(new StageViewModelProvider(protocolId, stageId, fragment))
                .build();

        component.injectStageFragmentHelper(fragment);
    }
}
