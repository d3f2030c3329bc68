/*
 * Backs a screen for adding a comment to a bid. UI calls queue actions on a buffered channel that
 * one coroutine drains in order, while connection, bid and user streams feed the view state
 * through the updater objects. Typing updates the comment text and its length error, and a
 * subscription on the errors keeps the submit flag in step. Submitting reads a snapshot of the
 * state, builds the comment and an updated bid, requests a full sync for the bid's client, then
 * emits CommentSubmitted.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.data.bid.model.BidStatus
import online.solvomex.domain.common.bid.model.BidDetailed
import online.solvomex.domain.common.user.model.User
import online.solvomex.ui.screen.common.bid.model.Bid
import online.solvomex.ui.screen.common.bid.model.BidComment
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.domain.common.bid.model.Bid as DomainBid
import online.solvomex.domain.common.bid.model.BidComment as DomainBidComment
import online.solvomex.ui.screen.common.bid.model.BidDetailed as UIBidDetailed
import online.solvomex.ui.screen.common.user.model.User as UiUser
import org.threeten.bp.OffsetDateTime

class BidDetailCommentViewModel(
    private val bidCommentUiModelToBidCommentModelMapper: Mapper<BidComment, DomainBidComment>,
    bidDetailedModelToBidDetailedUiModelMapper: Mapper<BidDetailed, UIBidDetailed>,
    private val bidUiModelToBidModelMapper: Mapper<Bid, DomainBid>,
    observeBid: ObserveBid,
    observeConnectionState: ObserveConnectionState,
    observeUser: BidDetailRepository,
    private val saveBid: SaveBidUseCase,
    private val saveComment: SaveComment,
    state: BidDetailCommentViewState,
    private val executeSync: ExecuteSync,
    private val userModelToUserUiModelMapper: Mapper<User, UiUser>,
) : BaseViewModel2<BidDetailCommentViewState>(state) {
    /**
     * Both channels use the default buffered capacity, so a send suspends only when the buffer is
     * full; the init loop is the only reader of actions.
     */
    val actions: Channel<BidDetailCommentAction> = Channel(Channel.BUFFERED)
    val uiEffects: Channel<BidDetailCommentUiEffect> = Channel(Channel.BUFFERED)

    /**
     * Sends from a new coroutine in viewModelScope so the caller does not suspend.
     */
    fun submitAction(action: BidDetailCommentAction) {
        viewModelScope.launch { actions.send(action) }
    }

    fun submitUiEffect(uiEffect: BidDetailCommentUiEffect) {
        viewModelScope.launch { uiEffects.send(uiEffect) }
    }

    init {
        viewModelScope.launch {
            // Runs until the channel closes or the scope is cancelled, handling one action at a
            // time.
            for (action in actions) {
                when (action) {
                    is BidDetailCommentAction.OnSubmitComment -> {
                        onSubmitComment()
                    }

                    is BidDetailCommentAction.OnTextChanged -> {
                        onCommentTextChanged(action)
                    }
                }
            }
        }

        // distinctUntilChanged drops repeated equal values so state is copied only on real
        // changes; null bid or user values skip the mapper and arrive as null.
        viewModelScope.launchObserve(observeConnectionState) { flow ->
            flow.distinctUntilChanged()
                .execute(ConnectionStateUpdater)
        }
        viewModelScope.launchObserve(observeBid) { flow ->
            flow.distinctUntilChanged()
                .execute({ it?.let { bidDetailedModelToBidDetailedUiModelMapper.map(it) } }, BidDetailStateUpdater)
        }
        viewModelScope.launchObserve(observeUser) { flow ->
            flow.distinctUntilChanged()
                .execute({ it?.let { userModelToUserUiModelMapper.map(it) } }, UserStateUpdater)
        }


        // Starts the three observations with ids from the current state, after their collectors
        // are attached above.
        withState {
            observeBid(ObserveBid.Params(bidId = it.bidId))
            observeUser(BidDetailRepository.Params(it.userId))
            observeConnectionState()
        }

        // Submit is enabled exactly when no validation error remains.
        selectSubscribe(BidDetailCommentViewState::validationErrors) { errors ->
            setState { it.copy(isSubmitCommentEnabled = errors.isEmpty()) }
        }
    }

    fun onSubmitComment() {
        // The state is read once; edits made after this point are not seen by this submission.
        withState { state ->
            viewModelScope.launch {
                // Without both a bid and a user nothing is built, synced or emitted.
                if (state.bid == null) {
                    return@launch
                }
                if (state.user == null) {
                    return@launch
                }
                createComment(state)
                buildSaveBid(state)

                executeSync(
                    ExecuteSync.Params(state.bid.bid.clientId, Type.FULL)
                )
                submitUiEffect(CommentSubmitted)
            }
        }
    }

    fun onCommentTextChanged(action: BidDetailCommentAction.OnTextChanged) {
        setState {
            it.copy(
                commentText = action.text,
                validationErrors = if (!action.text.isCommentTextValid()) {
                    it.validationErrors.plus(ValidationRule2.CommentLimit.COMMENT_TEXT_LENGTH)
                } else {
                    it.validationErrors.minus(ValidationRule2.CommentLimit.COMMENT_TEXT_LENGTH)
                }
            )
        }
    }

    /**
     * Inclusive range: 10 and 1000 characters pass, while 9, 1001 and the empty string fail.
     */
    fun String.isCommentTextValid(): Boolean =
        length in 10..1000

    private fun createComment(state: BidDetailCommentViewState): Flow<BaseMessageResult> {
        // These checks let bid and user be used as non-null below; callers test both first.
        requireNotNull(state.bid)
        requireNotNull(state.user)
        val comment = BidComment(
            text = state.commentText,
            bidId = state.bid.bid.id,
            authorId = state.user.id,
            authorName = state.user.displayName,
            createdAt = OffsetDateTime.now(state.timeZone)
        )
        return saveComment(SaveComment.Params(bidCommentUiModelToBidCommentModelMapper.map(comment)))
    }

    private fun buildSaveBid(state: BidDetailCommentViewState): Flow<BaseMessageResult> {
        requireNotNull(state.bid)
        requireNotNull(state.user)
        val bid = state.bid.bid.copy(
            statusId = run {
                // A user with the "client" role moves the bid to the therapist's work status; any
                // other user moves it to the curator's.
                val isClient = state.user.roles.contains("client")
                if (isClient) {
                    BidStatus.STATUS_WORK_THERAPIST.id
                } else {
                    BidStatus.STATUS_WORK_CURATOR.id
                }
            },
            updatedAt = OffsetDateTime.now(state.timeZone),
            isSynchronized = false,
        )

        return saveBid(SaveBidUseCase.Params(bidUiModelToBidModelMapper.map(bid)))
    }
}
