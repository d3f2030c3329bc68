/*
 * Builds the bid-comment screen's view model from mappers, use cases and params held in final
 * fields. create checks the requested class, computes an initial view state from params and the
 * current auth state, and passes everything positionally into the view model constructor.
 * authStateProvider is read on each create, so the user id reflects the auth state when the view
 * model is built, not when the factory was.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import online.solvomex.domain.common.auth.model.AuthState;
import online.solvomex.domain.common.bid.model.BidDetailed;
import online.solvomex.domain.common.user.model.User;
import online.solvomex.ui.screen.common.bid.model.Bid;
import online.solvomex.ui.screen.common.bid.model.BidComment;

/**
 * Creates {@link BidDetailCommentViewModel} instances with an initial state built from the factory params.
 */
public final class BidDetailViewModelFactory3 implements ViewModelProvider.Factory {
    /**
     * Read once per create, inside buildInitialState, to fill the current user id.
     */
    public final Provider<AuthState> authStateProvider;

    public final Mapper<BidComment, online.solvomex.domain.common.bid.model.BidComment> bidCommentMapper;
    public final Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> bidDetailedMapper;
    public final Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> bidMapper;
    public final Mapper<User, online.solvomex.ui.screen.common.user.model.User> userMapper;

    public final BidDetailRepository observeUser;
    public final ObserveBid observeBid;
    public final ObserveConnectionState observeConnectionState;
    public final ExecuteSync executeSync;
    public final SaveBidUseCase saveBid;

    /**
     * Stored at construction and used by create; buildInitialState reads only its bid id.
     */
    public final BidDetailCommentViewModelFactoryParams params;
    public final SaveComment saveComment;

    public BidDetailViewModelFactory3(
            Provider<AuthState> authState,
            final Mapper<BidComment, online.solvomex.domain.common.bid.model.BidComment> bidCommentUiModelToBidCommentModelMapper,
            final Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> bidDetailedModelToBidDetailedUiModelMapper,
            final Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> bidUiModelToBidModelMapper,
            ObserveBid observeBid,
            final ObserveConnectionState observeConnectionState,
            final BidDetailRepository observeUser,
            final BidDetailCommentViewModelFactoryParams params,
            final SaveBidUseCase saveBid,
            final SaveComment saveComment,
            final ExecuteSync executeSync,
            final Mapper<User, online.solvomex.ui.screen.common.user.model.User> userModelToUserUiModelMapper
    ) {
        super();
        // Constructor parameters arrive in a different order than the view model needs; each is
        // kept under a shorter field name, and create passes the fields in the order the view
        // model constructor expects.
        this.authStateProvider = authState;
        this.bidCommentMapper = bidCommentUiModelToBidCommentModelMapper;
        this.bidDetailedMapper = bidDetailedModelToBidDetailedUiModelMapper;
        this.bidMapper = bidUiModelToBidModelMapper;
        this.observeBid = observeBid;
        this.observeConnectionState = observeConnectionState;
        this.observeUser = observeUser;
        this.params = params;
        this.saveBid = saveBid;
        this.saveComment = saveComment;
        this.executeSync = executeSync;
        this.userMapper = userModelToUserUiModelMapper;
    }

    /**
     * Only the bid id from params and the current user id are filled in; every other slot is
     * passed as null or false.
     */
    public final BidDetailCommentViewState buildInitialState(final BidDetailCommentViewModelFactoryParams params) {
        return new BidDetailCommentViewState(
                null,
                params.getBidId(),
                null,
                null,
                false,
                null,
                authStateProvider.get().getUserId(),
                null,
                null,
                // default-argument mask and marker
                445,
                null);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // equals rejects subclasses as well as every other class, so only this exact view model
        // class can be built.
        if (!modelClass.equals(BidDetailCommentViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        // The unchecked cast holds because the check above admits only BidDetailCommentViewModel.
        // The arguments must stay in that constructor's order, and the initial state is built from
        // the params field.
        return (T) new BidDetailCommentViewModel(
                bidCommentMapper,
                bidDetailedMapper,
                bidMapper,
                observeBid,
                observeConnectionState,
                observeUser,
                saveBid,
                saveComment,
                buildInitialState(params),
                executeSync,
                userMapper
        );
    }
}
