package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import online.solvomex.ui.screen.common.bid.model.BidDetailed
import online.solvomex.ui.screen.common.user.model.ClientDetailed
import online.solvomex.ui.screen.common.user.model.User
import org.threeten.bp.format.DateTimeFormatter

/* The bid-create screen's actions and effects, and the state helpers its view model calls. */

/** What the bid-create screen asks its view model to do. */
interface BidCreateAction

/** The base of the Java actions; NullAction clears the chosen client. */
abstract class UiAction(@Suppress("UNUSED_PARAMETER") marker: Any?) : BidCreateAction

open class OnClientSelectedAction(val clientId: Long) : BidCreateAction

open class OnSearchQueryChangedAction(val query: String) : BidCreateAction

/** The text typed in the client search field. */
class ClientSearchAction(query: String) : OnSearchQueryChangedAction(query)

/** The base of the first commit's OnCommentTextChangedAction (the comment typed). */
abstract class CommentAction(@Suppress("UNUSED_PARAMETER") marker: Any?) : BidCreateAction

open class OnSubmitBidAction : BidCreateAction

/** The send button. */
object SendRequestAction : OnSubmitBidAction()

/** What the bid-create view model asks its screen to do once. */
abstract class BidCreateUiEffect {
    companion object {
        /** The bid is stored and its sync asked for: the screen closes. */
        val NoneOption: BidCreateUiEffect get() = unnamed.NoneOption.INSTANCE
    }
}

abstract class OptionBase(@Suppress("UNUSED_PARAMETER") marker: Any?) : BidCreateUiEffect()

/** A loaded value as a screen shows it. */
abstract class Resource<T>(val data: T?)

/** A search's items and their count. */
class Paged<T>(val total: Int, val items: List<T>) : Resource<List<T>>(items)

/** The items found for a query. */
class SearchResult<T : List<*>>(val query: String, val items: T) {
    val total: Int get() = items.size
}

/** The state's copy under the names the view model gives; isLoading is the state's loading. */
fun BidCreateViewState.copy(
    client: ClientDetailed? = this.client,
    clientId: Long? = this.clientId,
    commentText: String = this.commentText,
    connectionState: ConnectionState = this.connectionState,
    latestBid: BidDetailed? = this.latestBid,
    isLoading: Boolean = this.loading,
    isSearchEnable: Boolean = this.isSearchEnable,
    isSubmitBidEnabled: Boolean = this.isSubmitBidEnabled,
    searchResults: Resource<List<ClientDetailed>>? = this.searchResults,
    user: User? = this.user,
    userId: Long = this.userId,
    validationErrors: Set<ValidationError> = this.validationErrors,
) = copy(client, clientId, commentText, connectionState, latestBid, isLoading, isSearchEnable, isSubmitBidEnabled, searchResults, user, userId, validationErrors)

/** Reduces each value of the flow, mapped by transformation, into the state. */
suspend fun <S : ProtocolState, T, V> BaseViewModel<S>.execute(flow: Flow<T>, transformation: (T) -> V, reducer: S.(V) -> S) =
    execute(flow, transformation, reducer)

/** Launches f on the use case's flow in scope. */
fun <T> ValueSource<T>.launchObserve(scope: CoroutineScope, f: suspend Flow<T>.() -> Unit) = scope.launchObserve(this) { it.f() }

/** The bid-create screen's builder as the fragment calls it: on the view group that it fills. */
fun ViewGroup.composeBidCreate(
    vm: BaseViewModel<BidCreateViewState>,
    actioner: (BidCreateAction) -> Unit,
    adapter: FilterableAdapter<ClientDetailed>,
    df: DateTimeFormatter,
) = BidComposeKt.composeBidCreate(this, vm, Function { action -> actioner(action) }, adapter, df)
