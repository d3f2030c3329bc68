/*
 * Injects dependencies into two kinds of stage fragments. launch builds a Dagger component from
 * the app component and a module that holds the protocol id, stage id and fragment, then injects
 * the fragment. openStageScreen hands its ids to SimpleStageModule.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.mand.stage.StageFragment;

public final class StageScreenLauncher {
    public static final void launch(long assignedProtocolId, long stageId, StageFragment stageFragment) {
        Intrinsics.checkNotNullParameter(stageFragment, "fragment");
        // A new component is built on each call, so the module's ids and fragment apply only to
        // this injection.
        DaggerMandStageComponent.createBuilder().setComponent(SolvomexApplication.Companion.getComponent()).setModule(new MandStageModule(assignedProtocolId, stageId, stageFragment)).build().inject(stageFragment);
    }

    /** The simple stage screen's view model over the app component (SimpleStageModule). */
    public static void openStageScreen(long stageId, long assignedProtocolId, String daySessionUuid, long daySessionId, String sessionUuid,
            online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.StageFragment fragment) {
        SimpleStageModule.inject(stageId, assignedProtocolId, daySessionUuid, sessionUuid, fragment);
    }
}
