/*
 * Wires the bid screens' view models by hand from the application component's daos, repositories,
 * auth state, connection manager and sync executor. BidScreenComponent keeps one dispatcher
 * provider, client module, sync module and date formatter per instance, and most functions build
 * fresh mappers, use cases and factories on each call. BidDetailCommentComponent,
 * DaggerBidDetailComponent and injectBidListFragment each create a BidScreenComponent, obtain a
 * view model through a factory from it, then set the fragment's view model, locale strings and
 * formatter. Their builders must get both values before build.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.bid.detail.BidDetailFragment
import online.solvomex.ui.screen.bid.detail.comment.BidDetailCommentFragment
import online.solvomex.ui.screen.bid.list.BidListFragment
import org.threeten.bp.format.DateTimeFormatter

/** The bid screens' objects, built over the application's component: the stored bids, the signed-in user, the connection and the sync. */
class BidScreenComponent(val app: AppComponent3) {
    /**
     * Shared by every use case this instance builds, so all of them use the same dispatchers.
     */
    private val dispatchers = DispatcherProvider()
    private val clients = ClientComponent()
    private val syncModule = SyncModule()

    /**
     * The pattern is day, month and four-digit year, separated by dots, with two-digit day and
     * month.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /**
     * The lambda reads app.authState only when the provider is asked for it, not when this
     * component is built.
     */
    val authState = Provider { app.authState }

    /**
     * Assembled from five part mappers of the client and sync modules; the bid detailed mappers
     * and client paging reuse it.
     */
    fun clientDetailedMapper() = clients.provideClientDetailedMapper(
        clients.clientMapper(), clients.clinicalCenterDomainMapper(), clients.getCuratorMapper(),
        syncModule.provideSynchronizationCountersMapper(), clients.therapistMapper(),
    )

    /**
     * The stored-to-domain detailed bid mapper used by paging, observing a bid and finding the
     * latest bid.
     */
    fun bidDetailedMapper() = BidDetailedMapper(BidModule().createBidMapper(), BidModule().provideBidCommentMapper(), clientDetailedMapper())

    fun observeConnectionState() = ObserveConnectionState(app.connectionManager, dispatchers)

    /**
     * The signed-in user is read from the local user repository, not from the server.
     */
    fun observeUser() = BidDetailRepository(GetUserFromLocalDataSourceUseCase(app.userRepository, UserMapper2()), dispatchers)

    /**
     * Passed through from the application component rather than built here.
     */
    fun executeSync() = app.executeSync

    /**
     * A null clientId reaches BidListViewModelParams unchanged and opens the list over every
     * client.
     */
    fun bidListViewModelFactory(clientId: Long?) = BidDetailViewModelFactory2(
        authState, observeConnectionState(),
        BidDetailedPagingSource(app.database.bidDao, dispatchers, bidDetailedMapper()),
        ClientDetailedPagingUseCase(app.database.clientDao, clientDetailedMapper(), dispatchers),
        observeUser(), BidListViewModelParams(clientId), executeSync(), UserMapper(),
    )

    /**
     * The domain-to-screen detailed mapper, built from bidUiMapper, a new BidCommentMapper and the
     * clients' screen mapper.
     */
    fun bidDetailedUiMapper() = BidModule().provideBidDetailedMapper(clients.clientDetailedUiMapper())

    fun observeBid() = ObserveBid(app.database.bidDao, bidDetailedMapper(), dispatchers)

    fun saveBid() = SaveBidUseCase(BidDomainMapper(), app.bidRepository, dispatchers, app.applicationScope)

    fun saveComment() = SaveComment(BidCommentMapper2(), app.bidRepository, dispatchers, app.applicationScope)

    /**
     * The comment sheet can save both bids and comments, so it takes the two domain mappers along
     * with the savers.
     */
    fun bidDetailCommentViewModelFactory(params: BidDetailCommentViewModelFactoryParams) = BidDetailViewModelFactory3(
        authState, BidModule().bidCommentDomainMapper(), bidDetailedUiMapper(), BidModule().bidDomainMapper(), observeBid(),
        observeConnectionState(), observeUser(), params, saveBid(), saveComment(), executeSync(), UserMapper(),
    )

    /**
     * Bid creation also searches and observes clients, and reads the latest stored bid.
     */
    fun bidCreateViewModelFactory(params: BidCreateViewModelFactoryParams) = BidViewModelFactory(
        authState, bidDetailedUiMapper(), BidModule().bidDomainMapper(), clients.clientDetailedUiMapper(),
        ObserveClientUseCase(app.database.clientDao, clientDetailedMapper(), dispatchers), observeConnectionState(),
        ObserveLatestBid(app.database.bidDao, bidDetailedMapper(), dispatchers), observeUser(), params, saveBid(),
        SearchClients(clientDetailedMapper(), app.database.userDataRepository, dispatchers), executeSync(), UserMapper(),
    )

    fun bidDetailViewModelFactory(bidId: Long, clientId: Long) = BidDetailViewModelFactory(
        authState, bidDetailedUiMapper(), observeBid(), observeConnectionState(), observeUser(),
        BidDetailViewModelFactoryParams(bidId, clientId), executeSync(), UserMapper(),
    )
}

/** Builds the comment sheet's view model over the application's component and injects the sheet. */
class BidDetailCommentComponent private constructor(private val app: AppComponent3, private val holder: BidDetailCommentViewModelHolder) {

    /**
     * A fresh BidScreenComponent is built for each injection; the holder supplies the parameters
     * and decides which view model instance the sheet gets.
     */
    fun inject(fragment: BidDetailCommentFragment) {
        val component = BidScreenComponent(app)
        fragment.viewModel = holder.getViewModel(component.bidDetailCommentViewModelFactory(holder.createParams()))
        fragment.locale = app.strings
        fragment.formatter = component.formatter
    }

    /**
     * build throws IllegalStateException through checkNotNull when appComponent or holder was
     * never set.
     */
    class Builder {
        private var app: AppComponent3? = null
        private var holder: BidDetailCommentViewModelHolder? = null

        fun appComponent(app: AppComponent3) = apply { this.app = app }

        fun holder(holder: BidDetailCommentViewModelHolder) = apply { this.holder = holder }

        fun build() = BidDetailCommentComponent(checkNotNull(app), checkNotNull(holder))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** The bid page's bid and the client it was opened for. */
class BidDetailModule(val bidId: Long, val clientId: Long, val fragment: BidDetailFragment)

/** Builds the bid page's view model over the application's component and injects the page. */
class DaggerBidDetailComponent private constructor(private val app: AppComponent3, private val module: BidDetailModule) {

    fun inject(fragment: BidDetailFragment) {
        val component = BidScreenComponent(app)
        // A ViewModelProvider scoped to the fragment returns the view model already stored for it,
        // so the factory's bidId and clientId only take effect on first creation.
        fragment.viewModel = ViewModelProvider(fragment, component.bidDetailViewModelFactory(module.bidId, module.clientId))
            .get(BidDetailViewModel::class.java)
        fragment.locale = app.strings
        fragment.formatter = component.formatter
    }

    class Builder {
        private var app: AppComponent3? = null
        private var module: BidDetailModule? = null

        fun appComponent(app: AppComponent3) = apply { this.app = app }

        fun module(module: BidDetailModule) = apply { this.module = module }

        /**
         * build throws IllegalStateException when appComponent or module is missing.
         */
        fun build() = DaggerBidDetailComponent(checkNotNull(app), checkNotNull(module))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** What the bid list is opened with: the client whose bids it shows, or null for all. */
class BidListViewModelParams(val clientId: Long?)


/** Injects the bid list of the client (null: of every client) over the application's component. */
fun injectBidListFragment(clientId: Long?, fragment: BidListFragment) {
    /**
     * Takes the application's global component rather than one passed in.
     */
    val component = BidScreenComponent(SolvomexApplication.getComponent())
    fragment.viewModel = ViewModelProvider(fragment, component.bidListViewModelFactory(clientId)).get(BidListViewModel::class.java)
    fragment.locale = component.app.strings
    fragment.formatter = component.formatter
}
