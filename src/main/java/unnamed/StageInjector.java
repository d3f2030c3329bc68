/*
 * Checks that the fragment is non-null, then hands the protocol id, session id and fragment to
 * ShapingStageModule.INSTANCE.inject.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.shaping.stage.StageFragment;

public final class StageInjector {
    public static final void injectStage(long protocolId, long sessionId, StageFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ShapingStageModule.INSTANCE.inject(protocolId, sessionId, fragment);
    }
}
