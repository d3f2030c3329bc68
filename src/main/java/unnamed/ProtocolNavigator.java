/*
 * Wires a ProtocolFragment by hand. It reads the application component, builds the
 * detailed-protocol lookup and the local-version observer over that component's protocol
 * repository, gives the fragment the auth manager, and installs a FirstStageStimuliViewModel for
 * the given protocol id.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.ProtocolFragment;

public final class ProtocolNavigator {
    public static void showProtocol(long protocolId, ProtocolFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Over the application component, as the protocol page's ProtocolFragmentInjector builds its view model.
        AppComponent3 app = SolvomexApplication.Companion.getComponent();
        ProtocolRepository repository = app.getProtocolRepository();
        // Each use case gets its own new DispatcherProvider instance.
        GetAssignedProtocolDetailedById getAssignedProtocolDetailedById = new GetAssignedProtocolDetailedById(
                new GetAssignedProtocolDetailedByIdUseCase(repository, AssignedProtocolDetailedMappersKt.assignedProtocolDetailedMapper(), new DispatcherProvider()),
                AssignedProtocolDetailedUiMappersKt.assignedProtocolDetailedUiMapper());
        ObserveProtocolLocalVersionByAssignedProtocol observeVersion = new ObserveProtocolLocalVersionByAssignedProtocol(repository, new DispatcherProvider());
        fragment.setAuth(app.getAuthManager());
        // The factory ignores modelClass and always builds FirstStageStimuliViewModel; the
        // unchecked cast holds only because get asks for that class. If the fragment's store
        // already holds one, the factory is not called and this protocolId is not applied.
        fragment.setViewModel(new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new FirstStageStimuliViewModel(protocolId, getAssignedProtocolDetailedById, observeVersion);
            }
        }).get(FirstStageStimuliViewModel.class));
    }
}
