package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.ProtocolFragment;

public final class ProtocolNavigator {
    public static void showProtocol(long protocolId, ProtocolFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ProtocolComponent3.Builder builder = ProtocolComponent3.builder();
        builder.setAppComponent(SolvomexApplication.Companion.getAppComponent());
        builder.setFragmentModule(new ProtocolModule(protocolId, fragment));
        builder.build().inject(fragment);
    }
}
