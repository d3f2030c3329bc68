package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.protocol.ProtocolFragment;

public final class ProtocolFragmentInjector {

    public static final void inject(long clientId, ProtocolFragment fragment) {
        Intrinsics.f(fragment, "fragment");
        ProtocolAssignmentComponent.Builder componentBuilder = ProtocolAssignmentComponent.builder();
        componentBuilder.appComponent(SolvomexApplication.Companion.getComponent());
        componentBuilder.protocolModule(new ProtocolModule(clientId, fragment));
        componentBuilder.build().injectProtocolFragment(fragment);
    }
}
