/*
 * Android ViewModel factory holding the injected use cases, mappers and screen parameters. It
 * creates only BidDetailViewModel and seeds it with an initial BidDetailState taken from the
 * screen params and the current user's id. Asking it for any other class throws
 * IllegalArgumentException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.auth.model.AuthState;
import online.solvomex.domain.common.bid.model.BidDetailed;
import online.solvomex.domain.common.user.model.User;

public final class BidDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Provider<AuthState> authState;
    public final Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> bidDetailedUiMapper;
    public final ObserveBid observeBid;
    public final ObserveConnectionState observeConnectionState;
    public final BidDetailRepository observeUser;
    public final BidDetailViewModelFactoryParams params;
    public final ExecuteSync executeSync;
    public final Mapper<User, online.solvomex.ui.screen.common.user.model.User> userUiMapper;

    public BidDetailViewModelFactory(Provider<AuthState> authState, Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> bidDetailedModelToBidDetailedUiModelMapper, ObserveBid observeBid, ObserveConnectionState observeConnectionState, BidDetailRepository observeUser, BidDetailViewModelFactoryParams params, ExecuteSync executeSync, Mapper<User, online.solvomex.ui.screen.common.user.model.User> userModelToUserUiModelMapper) {
        super();
        Intrinsics.checkNotNullParameter(authState, "authState");
        Intrinsics.checkNotNullParameter(bidDetailedModelToBidDetailedUiModelMapper, "bidDetailedModelToBidDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(observeBid, "observeBid");
        Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
        Intrinsics.checkNotNullParameter(observeUser, "observeUser");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(executeSync, "executeSync");
        Intrinsics.checkNotNullParameter(userModelToUserUiModelMapper, "userModelToUserUiModelMapper");
        this.authState = authState;
        this.bidDetailedUiMapper = bidDetailedModelToBidDetailedUiModelMapper;
        this.observeBid = observeBid;
        this.observeConnectionState = observeConnectionState;
        this.observeUser = observeUser;
        this.params = params;
        this.executeSync = executeSync;
        this.userUiMapper = userModelToUserUiModelMapper;
    }

    /**
     * Builds the starting state from the bid id and client id in the params. The connection is
     * assumed CONNECTED and the flag starts false. The user id is read from the auth-state
     * provider each time this runs, so it reflects the user at the moment the view model is
     * created.
     */
    public final BidDetailState buildParams(BidDetailViewModelFactoryParams params) {
        // Mask 57 makes the arguments passed as null or false take their defaults.
        return new BidDetailState(null, params.getBidId(), params.getClientId(), ConnectionState.CONNECTED, false, null, this.authState.get().getUserId());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The match uses class equality, so subclasses of BidDetailViewModel are rejected too.
        if (Intrinsics.areEqual(modelClass, BidDetailViewModel.class)) {
            // The unchecked cast holds because modelClass was just found equal to
            // BidDetailViewModel.
            return (T) new BidDetailViewModel(this.bidDetailedUiMapper, this.observeBid, this.observeConnectionState, this.observeUser, this.buildParams(this.params), this.executeSync, this.userUiMapper);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
