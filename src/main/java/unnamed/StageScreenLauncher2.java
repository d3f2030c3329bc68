/*
 * Injects a stage fragment's dependencies through a new component that combines the application's
 * app component with the session parameters. Each call builds a fresh component carrying the given
 * ids, uuids and fragment, then injects straight into that fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.StageFragment;

public final class StageScreenLauncher2 {
    public static final void openStageScreen(long assignedProtocolId, long stageId, String daySessionUuid, long sessionId, String sessionUuid, StageFragment fragment) {
        // The two uuid strings and the fragment are checked for null; the numeric ids are
        // primitives and need no check.
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        AppComponentImpl4.AppComponentBuilder appComponentBuilder = AppComponentImpl4.builder();
        appComponentBuilder.appComponent(SolvomexApplication.INSTANCE.getAppComponent());
        appComponentBuilder.stageSessionParams(new StageSessionParams(assignedProtocolId, stageId, daySessionUuid, sessionId, sessionUuid, fragment));
        appComponentBuilder.build().inject(fragment);
    }
}
