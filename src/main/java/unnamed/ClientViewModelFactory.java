/*
 * Builds ClientDetailViewModel instances for a ViewModelProvider. The constructor stores the
 * injected managers, use cases, mappers, dispatcher provider and params. Each create call hands
 * all the other stored dependencies to a new view model, along with a fresh ClientDetailState for
 * the client id from params. Any other requested class is rejected with an exception.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.auth.model.AuthState;
import online.solvomex.domain.common.user.model.ClientDetailed;

public final class ClientViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Passed unchanged to every ClientDetailViewModel this factory creates, so all of them share
     * the same instance.
     */
    public final AuthManager authManager;

    /**
     * Converts the domain AuthState into the UI AuthState model that the view model receives.
     */
    public final Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState>
            authStateMapper;

    /**
     * Converts the domain ClientDetailed into the UI ClientDetailed model.
     */
    public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed>
            clientDetailedMapper;

    public final DispatcherProvider dispatcherProvider;

    public final ObserveAssignedProtocols observeAssignedProtocols;

    public final ObserveAuthStateUseCase observeAuthState;

    public final ObserveClientUseCase observeClient;

    public final ObserveConnectionState observeConnectionState;

    /**
     * Read on each create call for the client id, so a new view model gets whatever id params
     * returns at that moment.
     */
    public final ClientDetailViewModelFactoryParams params;

    public final ExecuteSync executeSync;

    public ClientViewModelFactory(
            AuthManager authManager,
            Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> authStateModelToAuthStateUiModelMapper,
            Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed>
                    clientDetailedModelToClientDetailedUiModelMapper,
            DispatcherProvider dispatcherProvider,
            ObserveAssignedProtocols observeAssignedProtocols,
            ObserveAuthStateUseCase observeAuthState,
            ObserveClientUseCase observeClient,
            ObserveConnectionState observeConnectionState,
            ClientDetailViewModelFactoryParams params,
            ExecuteSync executeSync) {
        // Every argument goes through Intrinsics.checkNotNullParameter with its parameter name
        // before any field is assigned.
        super();
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(authStateModelToAuthStateUiModelMapper, "authStateModelToAuthStateUiModelMapper");
        Intrinsics.checkNotNullParameter(clientDetailedModelToClientDetailedUiModelMapper, "clientDetailedModelToClientDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(observeAssignedProtocols, "observeAssignedProtocols");
        Intrinsics.checkNotNullParameter(observeAuthState, "observeAuthState");
        Intrinsics.checkNotNullParameter(observeClient, "observeClient");
        Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(executeSync, "executeSync");
        this.authManager = authManager;
        this.authStateMapper = authStateModelToAuthStateUiModelMapper;
        this.clientDetailedMapper = clientDetailedModelToClientDetailedUiModelMapper;
        this.dispatcherProvider = dispatcherProvider;
        this.observeAssignedProtocols = observeAssignedProtocols;
        this.observeAuthState = observeAuthState;
        this.observeClient = observeClient;
        this.observeConnectionState = observeConnectionState;
        this.params = params;
        this.executeSync = executeSync;
    }

    /**
     * The match is by exact class equality, so a subclass of ClientDetailViewModel also falls
     * through to the exception. Each call builds a new view model and a new state, while the
     * dependencies themselves are shared by all view models from this factory. A null class fails
     * the non-null check under the name modelClass.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> cl) {
        Intrinsics.checkNotNullParameter(cl, "modelClass");
        if (Intrinsics.areEqual(cl, ClientDetailViewModel.class)) {
            // 2031 is the default-argument mask of the state constructor
            return (T) new ClientDetailViewModel(
                    new ClientDetailState(params.getClientId()),
                    this.authManager, this.authStateMapper, this.clientDetailedMapper, this.dispatcherProvider,
                    this.observeAssignedProtocols, this.observeAuthState, this.observeClient,
                    this.observeConnectionState, this.executeSync);
        }

        // Any class other than ClientDetailViewModel ends here with an IllegalArgumentException
        // naming that class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + cl.getName());
    }
}
