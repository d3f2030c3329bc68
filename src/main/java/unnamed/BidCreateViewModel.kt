/*
 * Drives a bid-creation screen by queueing UI actions on a channel and handling them one at a
 * time, each step updating the immutable view state through copy. Client, connection, latest-bid,
 * user and search sources are mapped to UI models and written into that state. Validation errors
 * are kept as a set, and the submit flag is recomputed from whether that set is empty. Search
 * queries pass through a conflated channel, are sampled, and a newer query cancels the running
 * search. Submitting builds a bid from the current state, saves it, requests a sync and emits a
 * one-off UI effect.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import online.solvomex.data.bid.model.BidStatus
import online.solvomex.domain.common.bid.model.BidDetailed
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.domain.common.user.model.User
import online.solvomex.ui.screen.common.bid.model.Bid
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.threeten.bp.OffsetDateTime

class BidCreateViewModel(
	bidDetailedModelToBidDetailedUiModelMapper: Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed>,
	private val bidUiModelToBidModelMapper: Mapper<Bid, online.solvomex.domain.common.bid.model.Bid>,
	clientDetailedModelToClientDetailedUiModelMapper: Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed>,
	observeClient: ObserveClientUseCase,
	observeConnectionState: ObserveConnectionState,
	observeLatestBid: ObserveLatestBid,
	observeUser: BidDetailRepository,
	private val saveBid: SaveBidUseCase,
	searchClients: SearchClients,
	state: BidCreateViewState,
	private val executeSync: ExecuteSync,
	userModelToUserUiModelMapper: Mapper<User, online.solvomex.ui.screen.common.user.model.User>,
) : BaseViewModel<BidCreateViewState>(state) {
	private val clientDetailedToUiMapper = clientDetailedModelToClientDetailedUiModelMapper

	private val bidDetailedToUiMapper = bidDetailedModelToBidDetailedUiModelMapper

	private val userToUiMapper = userModelToUserUiModelMapper

	/**
	 * Buffered so submitAction rarely suspends; the loop in init consumes actions in the order
	 * they were sent.
	 */
	val actions: Channel<BidCreateAction> = Channel(Channel.BUFFERED)

	val effects: Channel<BidCreateUiEffect> = Channel(Channel.BUFFERED)

	/**
	 * Conflated, so only the newest query is held and fast typing does not queue stale queries.
	 */
	private val searchQuery = ConflatedBroadcastChannel<String>()

	private val searchDebouncer = LoadingIndicator()

	init {
		viewModelScope.launch {
			// Mirrors the loading indicator's flow into isLoading.
			executeDirect(searchDebouncer.flow) { copy(isLoading = it) }
		}

		// A newer query cancels the running search; the indicator is stopped when the search job completes
		viewModelScope.launch {
			// sample emits at most the latest query per 300 ms window, so typing "a", "ab", "abc"
			// within one window searches only "abc"; collectLatest cancels the block still running
			// for an older query.
			searchQuery.asFlow().sample(300L).collectLatest { query ->
				searchDebouncer.start()
				async(searchClients.dispatcher) {
					searchClients.execute(SearchClients.Params(query))
				}.apply {
					// Runs on success, failure or cancellation, so a search cancelled by a newer
					// query still stops the indicator.
					invokeOnCompletion {
						searchDebouncer.stop()
					}
				}.await()
			}
		}

		viewModelScope.launch {
			// One coroutine handles every action sequentially, so state updates from actions never
			// interleave.
			for (action in actions) {
				when (action) {
					is NullAction -> clearClientSelection()
					is OnClientSelectedAction -> selectClient(action)
					is OnSearchQueryChangedAction -> handleSearchQueryChanged(action)
					is OnCommentTextChangedAction -> handleCommentChanged(action)
					is OnSubmitBidAction -> submitBidRequest()
				}
			}
		}

		observeClient
			.launchObserve(viewModelScope) {
				// Stores the mapped client, or null, and drops the CLIENT_SELECTION error.
				execute(
					flow = this,
					transformation = { it?.let(clientDetailedToUiMapper::map) },
				) { result ->
					copy(
						client = result,
						validationErrors = validationErrors - ValidationError.CLIENT_SELECTION,
					)
				}
			}

		observeConnectionState
			.launchObserve(viewModelScope) {
				// Repeated equal connection states are skipped before reaching the state.
				executeDirect(
					flow = distinctUntilChanged(),
				) { copy(connectionState = it) }
			}

		observeLatestBid.launchObserve(viewModelScope) {
			execute(
				flow = this,
				transformation = { it?.let(bidDetailedToUiMapper::map) },
			) { copy(latestBid = it) }
		}

		observeUser.launchObserve(viewModelScope) {
			execute(
				flow = distinctUntilChanged(),
				transformation = { it?.let(userToUiMapper::map) },
			) { copy(user = it) }
		}

		// Search results keep their total while the items are mapped to UI models.
		searchClients.launchObserve(viewModelScope) {
			execute(
				flow = this,
				transformation = {
					Paged(it.total, clientDetailedToUiMapper.mapList(it.items))
				},
			) { copy(searchResults = it) }
		}

		// Starts the observers; the user is looked up by the userId already in state.
		withState { val state = this
			observeConnectionState()
			observeUser(BidDetailRepository.Params(state.userId))
			observeLatestBid()
		}

		// A non-null clientId starts observing that client, while null clears the stored client.
		BidCreateViewState::clientId
			.subscribe { clientId ->
				if (clientId != null) {
					observeClient(ObserveClientUseCase.Params(clientId))
				} else {
					setState { copy(client = null) }
				}
			}

		BidCreateViewState::validationErrors
			.subscribe { errors ->
				setState { copy(isSubmitBidEnabled = errors.isEmpty()) }
			}
	}

	/**
	 * Accepts lengths 10 to 1000 inclusive: 9 gives false, 10 gives true, 1001 gives false.
	 */
	fun isTextLengthValid(
		text: String,
	) = when {
		text.length < 10 -> false
		text.length > 1000 -> false
		else -> true
	}

	/**
	 * Clearing the client adds CLIENT_SELECTION, which turns the submit flag off.
	 */
	private fun clearClientSelection() {
		setState {
			copy(
				clientId = null,
				validationErrors = validationErrors + ValidationError.CLIENT_SELECTION,
			)
		}
	}

	private fun selectClient(action: OnClientSelectedAction) {
		setState { copy(clientId = action.clientId) }
	}

	private fun handleSearchQueryChanged(action: OnSearchQueryChangedAction) {
		setSearchQuery(action.query)
	}

	/**
	 * Ten spaces pass the length check but are blank, so COMMENT_TEXT_LENGTH is still added.
	 */
	private fun handleCommentChanged(action: OnCommentTextChangedAction) {
		setState {
			copy(
				commentText = action.text,
				validationErrors = when (isTextLengthValid(action.text) && action.text.isNotBlank()) {
					true -> validationErrors - ValidationError.COMMENT_TEXT_LENGTH
					false -> validationErrors + ValidationError.COMMENT_TEXT_LENGTH
				},
			)
		}
	}

	/**
	 * Uses the state captured at call time and returns without doing anything if client or user is
	 * missing.
	 */
	private fun submitBidRequest() = withState { val state = this
		viewModelScope.launch {
			state.client ?: return@launch
			state.user ?: return@launch

			createBid(state)
			// After creating the bid, requests a sync of type BID for the selected clientId, then
			// emits NoneOption.
			executeSync(
				params = ExecuteSync.Params(
					clientId = state.clientId,
					type = Type.BID,
				),
			)
			submitUiEffect(BidCreateUiEffect.NoneOption)
		}
	}

	/**
	 * Throws IllegalArgumentException if client or user is null or the comment is blank.
	 */
	private fun createBid(
		state: BidCreateViewState,
	): Flow<BaseObject> {
		requireNotNull(state.client)
		requireNotNull(state.user)
		require(state.commentText.isNotBlank())

		val id = UUID.randomUUID().toString()
		val clientId = state.client.client.id
		val customerId = state.user.id
		val customerDisplayName = state.user.displayName
		// Users whose roles contain "client" get STATUS_WORK_THERAPIST; everyone else gets
		// STATUS_WORK_CURATOR.
		val statusId = when ("client" in state.user.roles) {
			true -> BidStatus.STATUS_WORK_THERAPIST.id
			else -> BidStatus.STATUS_WORK_CURATOR.id
		}
		// Next index follows the latest bid, so a latest index of 4 gives 5; with no latest bid it
		// starts at 0.
		val index = state.latestBid?.bid?.index?.plus(1) ?: 0L
		val text = state.commentText
		// Creation time uses the client's time zone, not the device's.
		val createdAt = OffsetDateTime.now(state.client.client.timeZone)

		val model = Bid(
			sid = id,
			clientId = clientId,
			initiatorId = customerId,
			initiatorName = customerDisplayName,
			statusId = statusId,
			index = index,
			description = text,
			isSynchronized = false,
			isEditable = true,
			isOverdue = false,
			createdAt = createdAt,
		)

		val params = SaveBidUseCase.Params(
			bidUiModelToBidModelMapper.map(model),
		)

		return saveBid(params)
	}

	private fun setSearchQuery(query: String) {
		// Sent from a coroutine because send may suspend.
		viewModelScope.launch { searchQuery.send(query) }
	}

	fun submitAction(action: BidCreateAction) {
		// Callers on the UI side enqueue without suspending; handling happens in the action loop.
		viewModelScope.launch { actions.send(action) }
	}

	fun submitUiEffect(uiEffect: BidCreateUiEffect) {
		// Effects go to a separate channel so one-off events are not stored in the view state.
		viewModelScope.launch { effects.send(uiEffect) }
	}
}
