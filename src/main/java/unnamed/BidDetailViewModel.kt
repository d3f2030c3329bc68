/*
 * Drives a bid detail screen by folding loading, connection, bid and user streams into
 * BidDetailState through the reducer objects. It reads BidAction values from one buffered channel
 * and emits BidDetailUiEffect values on another. StateEffectHandler starts the three observers
 * with the state's bid and user ids after they are launched. A state subscription uses the user's
 * roles and the bid's status and age to decide whether to send EmptyStage.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.data.bid.model.BidStatus
import online.solvomex.domain.common.bid.model.BidDetailed
import online.solvomex.domain.common.user.model.User
import online.solvomex.ui.screen.common.bid.model.BidDetailed as BidUiModel
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.user.model.User as UserUiModel

class BidDetailViewModel(
    bidDetailedModelToBidDetailedUiModelMapper: Mapper<BidDetailed, BidUiModel>,
    observeBid: ObserveBid,
    observeConnectionState: ObserveConnectionState,
    observeUser: BidDetailRepository,
    state: BidDetailState,
    private val executeSync: ExecuteSync,
    private val userModelToUserUiModelMapper: Mapper<User, UserUiModel>
) : BaseViewModel<BidDetailState>(state) {

    /**
     * The buffer lets the coroutines in submitAction rarely suspend; the loop in init reads it,
     * turning NoneSelection into a full sync and ClearSelection into the comment effect.
     */
    val actions: Channel<BidAction> = Channel(Channel.BUFFERED)
    /**
     * Public so the screen can collect effects; the buffer lets submitUiEffect send without a
     * waiting collector until it fills.
     */
    val uiEffects: Channel<BidDetailUiEffect> = Channel(Channel.BUFFERED)
    private val loadingSignal = LoadingIndicator()

    init {
        // Each loading flag from the indicator is written into isLoading without mapping.
        viewModelScope.launch { executeDirect(loadingSignal.observable(), SetLoadingReducer) }
        viewModelScope.launch {
            for (action in actions) when (action) {
                is NoneSelection -> this@BidDetailViewModel.refresh(true)
                is ClearSelection -> this@BidDetailViewModel.emitStateEffect()
            }
        }
        viewModelScope.launchObserve(observeConnectionState) { flow ->
            executeDirect(flow.distinctUntilChanged(), SetErrorReducer)
        }
        viewModelScope.launchObserve(observeBid) { flow ->
            execute(
                flow = flow.distinctUntilChanged(),
                mapper = { it?.let(bidDetailedModelToBidDetailedUiModelMapper::map) },
                stateReducer = SetBidReducer
            )
        }
        viewModelScope.launchObserve(observeUser) { flow ->
            execute(
                flow = flow.distinctUntilChanged(),
                mapper = { it?.let(userModelToUserUiModelMapper::map) },
                stateReducer = SetUserReducer
            )
        }
        withState(StateEffectHandler(observeBid, observeConnectionState, observeUser))
        subscribe {
            val user = it.user
            // Without a user and bid, or for a therapist on a bid still in work, the effect is only
            // sent for bids not yet assigned that are overdue or pass the date check.
            if (user == null || it.detailed == null || !(user.roles.contains("client") ||
                    !user.roles.contains("therapist") ||
                    it.detailed.bid.statusId > BidStatus.STATUS_WORK_THERAPIST.id)
            ) {
                val detailed = it.detailed
                // Example: today minus three days is the 10th; a bid last updated on the 10th gives
                // 10 >= 10, so it counts as expired (as the comment sheet's send button has it).
                val expired = if (detailed != null && detailed.bid.statusId < BidStatus.STATUS_ASSIGNED.id) {
                    // The three-day window is measured in the client's time zone, falling back to
                    // createdAt when updatedAt is null.
                    detailed.bid.isOverdue || (OffsetDateTime.now(detailed.client.client.timeZone)
                        .toLocalDate().minusDays(3) >= (detailed.bid.updatedAt ?: detailed.bid.createdAt).toLocalDate())
                } else {
                    false
                }
                // A null detailed gives expired false, so nothing is sent until the bid arrives.
                if (!expired) return@subscribe
            }
            submitUiEffect(EmptyStage)
        }
    }

    fun emitStateEffect() {
        withState { submitUiEffect(PendingOpenBidCommentUiEffect(bidId)) }
    }

    fun refresh(fromUser: Boolean) {
        viewModelScope.launch {
            val id = getState().clientId
            // The sync is keyed by clientId from the current state, not by the bid, and always
            // requests Type.FULL.
            executeSync.execute(ExecuteSync.Params(id, Type.FULL))
        }
    }

    fun submitAction(action: BidAction) {
        viewModelScope.launch {
            actions.send(action)
        }
    }

    internal fun submitUiEffect(uiEffect: BidDetailUiEffect) {
        viewModelScope.launch {
            uiEffects.send(uiEffect)
        }
    }
}
