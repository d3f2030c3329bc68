package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.vcd.result.ResultFragment;

public final class ResultFragmentInjector {
    /**
     * Builds a new result component on each call, using the application component and a module
     * holding sessionId and the fragment, then injects into the fragment.
     */
    public static final void inject(long sessionId, ResultFragment fragment) {
        // A null fragment fails here, before any component is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ProtocolResultComponent2.Builder builder = ProtocolResultComponent2.builder();
        builder.dependencies(SolvomexApplication.Companion.getComponent());
        builder.presenterModule(new PresenterModule(sessionId, fragment));
        builder.build().inject(fragment);
    }
}
