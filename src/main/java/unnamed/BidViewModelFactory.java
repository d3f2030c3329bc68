/*
 * ViewModelProvider.Factory that holds the mappers, use cases and params the bid-creation screen
 * needs and builds only BidCreateViewModel from them. create hands the stored dependencies to the
 * view model together with a fresh initial state, which buildInitialState derives from the current
 * AuthState and the stored params. Asking for any other class throws IllegalArgumentException
 * instead of returning null.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.auth.model.AuthState;
import online.solvomex.domain.common.bid.model.BidDetailed;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.domain.common.user.model.User;
import online.solvomex.ui.screen.common.bid.model.Bid;

public final class BidViewModelFactory implements ViewModelProvider.Factory {
    public final Provider<AuthState> authState;
    public final Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> bidDetailedToUiMapper;
    public final Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> bidToDomainMapper;
    public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientDetailedToUiMapper;
    public final ObserveClientUseCase observeClient;
    public final ObserveConnectionState observeConnectionState;
    public final ObserveLatestBid observeLatestBid;
    public final BidDetailRepository observeUser;
    public final BidCreateViewModelFactoryParams params;
    public final SaveBidUseCase saveBid;
    public final SearchClients searchClients;
    public final ExecuteSync executeSync;
    public final Mapper<User, online.solvomex.ui.screen.common.user.model.User> userToUiMapper;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter before any field is assigned, so
     * a null dependency fails here at construction rather than later inside the view model.
     */
    public BidViewModelFactory(Provider<AuthState> authState, Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> bidDetailedModelToBidDetailedUiModelMapper, Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> bidUiModelToBidModelMapper, Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientDetailedModelToClientDetailedUiModelMapper, ObserveClientUseCase observeClient, ObserveConnectionState observeConnectionState, ObserveLatestBid observeLatestBid, BidDetailRepository observeUser, BidCreateViewModelFactoryParams params, SaveBidUseCase saveBid, SearchClients searchClients, ExecuteSync executeSync, Mapper<User, online.solvomex.ui.screen.common.user.model.User> userModelToUserUiModelMapper) {
        Intrinsics.checkNotNullParameter(authState, "authState");
        Intrinsics.checkNotNullParameter(bidDetailedModelToBidDetailedUiModelMapper, "bidDetailedModelToBidDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(bidUiModelToBidModelMapper, "bidUiModelToBidModelMapper");
        Intrinsics.checkNotNullParameter(clientDetailedModelToClientDetailedUiModelMapper, "clientDetailedModelToClientDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(observeClient, "observeClient");
        Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
        Intrinsics.checkNotNullParameter(observeLatestBid, "observeLatestBid");
        Intrinsics.checkNotNullParameter(observeUser, "observeUser");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(saveBid, "");
        Intrinsics.checkNotNullParameter(searchClients, "searchClients");
        Intrinsics.checkNotNullParameter(executeSync, "executeSync");
        Intrinsics.checkNotNullParameter(userModelToUserUiModelMapper, "userModelToUserUiModelMapper");
        this.authState = authState;
        this.bidDetailedToUiMapper = bidDetailedModelToBidDetailedUiModelMapper;
        this.bidToDomainMapper = bidUiModelToBidModelMapper;
        this.clientDetailedToUiMapper = clientDetailedModelToClientDetailedUiModelMapper;
        this.observeClient = observeClient;
        this.observeConnectionState = observeConnectionState;
        this.observeLatestBid = observeLatestBid;
        this.observeUser = observeUser;
        this.params = params;
        this.saveBid = saveBid;
        this.searchClients = searchClients;
        this.executeSync = executeSync;
        this.userToUiMapper = userModelToUserUiModelMapper;
    }

    /**
     * Derives the starting view state from the provider's current AuthState; it runs again on
     * every create, so each new view model reflects the AuthState at that moment.
     */
    public final BidCreateViewState buildInitialState(BidCreateViewModelFactoryParams params) {
        long userId = this.authState.get().getUserId();
        // A client user always gets their own id as clientId; any other user takes the id from
        // params, which may be null.
        Long clientId = this.authState.get().isClient() ? Long.valueOf(userId) : params.getClientId();
        // The seventh argument is true unless clientId equals the user's id, and the null test
        // comes first so a null Long is never unboxed. Example: a client with userId 7 gets
        // clientId 7 and false; a non-client with userId 7 gets true when params hold null or 9,
        // and false when they hold 7.
        return new BidCreateViewState(null, clientId, null, null, null, false, clientId == null || clientId != userId, false, null, null, userId, null, 3005, null);
    }

    /**
     * The requested class is compared by equality, not assignability, so a subclass of
     * BidCreateViewModel is rejected as well.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (Intrinsics.areEqual(modelClass, BidCreateViewModel.class)) {
              // The unchecked cast to T holds because modelClass is exactly
              // BidCreateViewModel.class in this branch.
              return (T) new BidCreateViewModel(this.bidDetailedToUiMapper, this.bidToDomainMapper, this.clientDetailedToUiMapper, this.observeClient, this.observeConnectionState, this.observeLatestBid, this.observeUser, this.saveBid, this.searchClients, this.buildInitialState(this.params), this.executeSync, this.userToUiMapper);
        } else {
              throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
