/*
 * Injects a ResultFragment by building a fresh DaggerAppComponent from the application instance
 * and a ResultScreenHost carrying the protocol id, item id and fragment.
 */
package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.ResultFragment;

public final class ResultScreenKt {
    public static final void inject(long protocolId, long itemId, ResultFragment fragment) {
        // A null fragment is rejected before any component is built.
        NullChecks.checkParameter(fragment, "fragment");
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.dependencies(SolvomexApplication.Companion.getInstance());
        builder.host(new ResultScreenHost(protocolId, itemId, fragment));
        builder.build().injectResult(fragment);
    }
}
