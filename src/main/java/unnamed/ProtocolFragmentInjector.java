package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.protocol.ProtocolFragment;

public final class ProtocolFragmentInjector {

    public static final void inject(long clientId, ProtocolFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ProtocolAssignmentComponent.Builder componentBuilder = ProtocolAssignmentComponent.builder();
        componentBuilder.appComponent(SolvomexApplication.Companion.getComponent());
        componentBuilder.protocolModule(new ProtocolModule(clientId, fragment));
        componentBuilder.build().injectProtocolFragment(fragment);
    }
}
