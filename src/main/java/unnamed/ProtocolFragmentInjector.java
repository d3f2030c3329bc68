package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.protocol.ProtocolFragment;

public final class ProtocolFragmentInjector {

    /**
     * Builds the protocol page's graph from the application component: the assigned protocol read
     * from the app's protocol repository, mapped to the domain and then the screen model, reloaded
     * on each new local version of its protocol.
     */
    public static final void inject(long clientId, ProtocolFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        AppComponent3 appComponent = SolvomexApplication.Companion.getComponent();
        ProtocolRepository repository = appComponent.getProtocolRepository();
        ProtocolModule module = new ProtocolModule(clientId, fragment);
        GetAssignedProtocolDetailedById getAssignedProtocolDetailedById = new GetAssignedProtocolDetailedById(
                new GetAssignedProtocolDetailedByIdUseCase(repository, AssignedProtocolDetailedMappersKt.assignedProtocolDetailedMapper(), new DispatcherProvider()),
                AssignedProtocolDetailedUiMappersKt.assignedProtocolDetailedUiMapper());
        AssignedProtocolViewModelFactory9 factory = new AssignedProtocolViewModelFactory9(getAssignedProtocolDetailedById,
                new ObserveProtocolLocalVersionByAssignedProtocol(repository, new DispatcherProvider()), module.provideParams());
        fragment.setAuth(appComponent.getAuthManager());
        fragment.setViewModel(module.provideViewModel(factory));
    }
}
