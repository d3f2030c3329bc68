/*
 * Injects a StagesFragment. It builds the fragment's component from the application instance and a
 * SimpleStagesModule carrying the protocol id, stage id and fragment, and the fragment's
 * dependencies are filled in by inject before the method returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.StagesFragment;

public final class StageNavigatorKt {
    public static final void open(long protocolId, long stageId, StagesFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        StagesFragmentComponent.Builder builder = StagesFragmentComponent.builder();
        builder.appComponent(SolvomexApplication.Companion.getInstance());
        builder.fragmentModule(new SimpleStagesModule(protocolId, stageId, fragment));
        builder.build().inject(fragment);
    }
}
