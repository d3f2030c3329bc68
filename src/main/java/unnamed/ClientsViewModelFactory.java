/*
 * Builds ClientListViewModel instances for a ViewModelProvider from six dependencies given once at
 * construction. Each constructor argument is null-checked with Kotlin's Intrinsics and stored.
 * create passes them, plus a new ClientListState, to the view model constructor. Only that one
 * view model class is accepted.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.auth.model.AuthState;

public final class ClientsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
  public final AuthManager authManager;
  public final Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> authStateMapper;
  public final ObserveAuthStateUseCase observeAuthState;
  public final ObserveConnectionState observeConnectionState;
  public final ClientDetailedPagingUseCase observePagedClients;
  public final ExecuteSync executeSync;

  public ClientsViewModelFactory(
      AuthManager authManager,
      Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> authStateModelToAuthStateUiModelMapper,
      ObserveAuthStateUseCase observeAuthState,
      ObserveConnectionState observeConnectionState,
      ClientDetailedPagingUseCase observePagedClients,
      ExecuteSync executeSync) {
    super();
    Intrinsics.checkNotNullParameter(authManager, "authManager");
    Intrinsics.checkNotNullParameter(authStateModelToAuthStateUiModelMapper, "authStateModelToAuthStateUiModelMapper");
    Intrinsics.checkNotNullParameter(observeAuthState, "observeAuthState");
    Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
    Intrinsics.checkNotNullParameter(observePagedClients, "observePagedClients");
    Intrinsics.checkNotNullParameter(executeSync, "executeSync");
    this.authManager = authManager;
    // The field holds the mapper from the domain AuthState to the UI AuthState, under a shorter
    // name than the parameter.
    authStateMapper = authStateModelToAuthStateUiModelMapper;
    this.observeAuthState = observeAuthState;
    this.observeConnectionState = observeConnectionState;
    this.observePagedClients = observePagedClients;
    this.executeSync = executeSync;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // The match is exact, so a subclass of ClientListViewModel, or any other ViewModel class,
    // throws IllegalArgumentException naming the class.
    if (!Intrinsics.areEqual(modelClass, ClientListViewModel.class)) {
      throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
    // Each created view model gets its own new ClientListState. The other arguments are the same
    // instances shared by every view model this factory makes.
    return (T) new ClientListViewModel(
        authManager,
        authStateMapper,
        observeAuthState,
        observeConnectionState,
        observePagedClients,
        new ClientListState(),
        executeSync);
  }
}
