package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.ProtocolFragment;

/**
 * Builds the sentence-structure protocol page's graph from the application component, as
 * ProtocolFragmentInjector does for the shared protocol page: the assigned protocol read from the
 * app's protocol repository, reloaded on each new local version, with its stages and stimuli.
 */
public final class ProtocolLauncher {

    public static void launchProtocol(final long assignedProtocolId, ProtocolFragment fragment) {
        AppComponent3 appComponent = SolvomexApplication.Companion.getComponent();
        ProtocolRepository repository = appComponent.getProtocolRepository();
        final GetAssignedProtocolDetailedById getAssignedProtocolDetailedById = new GetAssignedProtocolDetailedById(
                new GetAssignedProtocolDetailedByIdUseCase(repository, AssignedProtocolDetailedMappersKt.assignedProtocolDetailedMapper(), new DispatcherProvider()),
                AssignedProtocolDetailedUiMappersKt.assignedProtocolDetailedUiMapper());
        final ObserveProtocolLocalVersionByAssignedProtocol observeVersion =
                new ObserveProtocolLocalVersionByAssignedProtocol(repository, new DispatcherProvider());
        fragment.setAuth(appComponent.getAuthManager());
        fragment.setViewModel(new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new AssignedProtocolStagesViewModel(assignedProtocolId, getAssignedProtocolDetailedById, observeVersion));
            }
        }).get(AssignedProtocolStagesViewModel.class));
    }
}
