/*
 * Injects a StagesFragment by building a new DaggerProtocolComponent from the application instance
 * and a StagesModule that holds the protocol id, item id and fragment.
 */
package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.StagesFragment;

public final class StagesScreenKt {
    public static final void inject(long protocolId, long itemId, StagesFragment fragment) {
        // A null fragment fails here, before any component is built.
        NullChecks.checkParameter(fragment, "fragment");
        DaggerProtocolComponent.Builder builder = DaggerProtocolComponent.builder();
        builder.appComponent(SolvomexApplication.Companion.getInstance());
        builder.stagesModule(new StagesModule(protocolId, itemId, fragment));
        builder.build().inject(fragment);
    }
}
