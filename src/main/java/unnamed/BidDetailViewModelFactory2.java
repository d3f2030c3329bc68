/*
 * Builds BidListViewModel instances for a ViewModelProvider from dependencies passed in at
 * construction. create passes those dependencies straight through. It also adds an initial
 * BidListViewState that toUiState builds from the stored params and the current user id read from
 * the auth provider.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Set;
import kotlin.collections.SetsKt;

import online.solvomex.domain.common.auth.model.AuthState;
import online.solvomex.domain.common.user.model.User;

public final class BidDetailViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {
    public final Provider<AuthState> authState;

    public final ObserveConnectionState observeConnectionState;

    public final BidDetailedPagingSource observePagedBids;

    public final ClientDetailedPagingUseCase observePagedClients;

    public final BidDetailRepository observeUser;

    public final BidListViewModelParams params;

    public final ExecuteSync executeSync;

    public final Mapper<User, online.solvomex.ui.screen.common.user.model.User> userModelToUserUiModelMapper;

    public BidDetailViewModelFactory2(Provider<AuthState> authState, ObserveConnectionState observeConnectionState, BidDetailedPagingSource observePagedBids, ClientDetailedPagingUseCase observePagedClients, BidDetailRepository observeUser, BidListViewModelParams params, ExecuteSync executeSync, Mapper<User, online.solvomex.ui.screen.common.user.model.User> userModelToUserUiModelMapper
    ) {
        super();
        this.authState = authState;
        this.observeConnectionState = observeConnectionState;
        this.observePagedBids = observePagedBids;
        this.observePagedClients = observePagedClients;
        this.observeUser = observeUser;
        this.params = params;
        this.executeSync = executeSync;
        this.userModelToUserUiModelMapper = userModelToUserUiModelMapper;
    }

    /**
     * Computes the initial list state. The client id is copied in as is and is also turned into
     * the set given as the seventh argument. That set falls back to an empty set when the id is
     * null or the helper returns null. The user id is read from authState.get() at the moment of
     * the call, so it belongs to whoever is signed in when the view model is created.
     */
    public final BidListViewState toUiState(BidListViewModelParams params) {
        Long clientId = params.getClientId();
        Number clientIdNumber = params.getClientId();
        Set set;
        if (clientIdNumber == null || (set = SingletonSets.singletonSet(clientIdNumber.longValue())) == null) {
            set = SetsKt.emptySet();
        }
        return new BidListViewState(clientId, null, false, false, false, false, set, null, authState.get().getUserId(), 190, null);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only the exact BidListViewModel class is accepted, because equals rejects subclasses.
        // Any other class throws IllegalArgumentException with the class name.
        if (BidListViewModel.class.equals(modelClass)) {
            return (T) new BidListViewModel(observeConnectionState, observePagedBids, observePagedClients, observeUser, toUiState(params), executeSync, userModelToUserUiModelMapper);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
