/*
 * Supplies MainViewModel instances to the lifecycle ViewModel provider. It holds the auth-state
 * mapper and four use cases and passes them to each view model it creates. Any other requested
 * class is refused.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.auth.model.AuthState;

public final class AuthViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> authStateMapper;
    public final ObserveAuthStateUseCase observeAuthState;
    public final ObserveConnectionState observeConnectionState;
    public final ObserveLatestProcess2 observeLatestProcess;
    public final ExecuteSync executeSync;

    public AuthViewModelFactory(Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> authStateModelToAuthStateUiModelMapper, ObserveAuthStateUseCase observeAuthState, ObserveConnectionState observeConnectionState, ObserveLatestProcess2 observeLatestProcess, ExecuteSync executeSync) {
        super();

        Intrinsics.checkNotNullParameter(authStateModelToAuthStateUiModelMapper, "authStateModelToAuthStateUiModelMapper");
        Intrinsics.checkNotNullParameter(observeAuthState, "observeAuthState");
        Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
        Intrinsics.checkNotNullParameter(observeLatestProcess, "observeLatestProcess");
        Intrinsics.checkNotNullParameter(executeSync, "executeSync");

        this.authStateMapper = authStateModelToAuthStateUiModelMapper;
        this.observeAuthState = observeAuthState;
        this.observeConnectionState = observeConnectionState;
        this.observeLatestProcess = observeLatestProcess;
        this.executeSync = executeSync;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Class<MainViewModel> c = MainViewModel.class;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Only an exact match with MainViewModel passes; subclasses and unrelated classes throw
        // IllegalArgumentException, and the message names the requested class.
        if (!Intrinsics.areEqual(modelClass, c)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        // Each call builds a new MainViewModel with its own fresh MainViewUiState, while the
        // mapper and use cases are the same instances shared by every view model this factory
        // creates. The unchecked cast holds because modelClass was just confirmed to be
        // MainViewModel.
        return (T) new MainViewModel(this.authStateMapper, this.observeAuthState, this.observeConnectionState, this.observeLatestProcess, new MainViewUiState(null, null, false, null, 15, null), this.executeSync);
    }
}
