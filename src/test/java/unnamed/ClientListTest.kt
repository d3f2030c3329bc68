package unnamed

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.source.local.ABADatabase
import online.solvomex.data.user.model.Client
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.user.client.list.ClientListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneId

/** Job 5, client list: the signed-in user's clients from the database, paged; a tap opens the client's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientListTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, ABADatabase::class.java).allowMainThreadQueries().build()
    private val clientDao = ClientDaoImpl(database)
    private val clients = ClientComponent()
    private val clientDetailedMapper = ClientDetailedProvider.provideClientDetailed(
        clients, clients.clientMapper(), clients.clinicalCenterDomainMapper(), clients.getCuratorMapper(),
        SyncModule().provideSynchronizationCountersMapper(), clients.therapistMapper(),
    )

    @After
    fun close() = database.close()

    private fun client(id: Long, userId: Long) =
        Client(id, "client$id", "Client $id", "C-$id", "h$id", clinicalCenterId = 0, userId = userId, timeZone = ZoneId.of("UTC"))

    /** The first page of the paged list, loaded off the main thread and delivered on it. */
    private fun firstPage(pages: Flow<PagedList<ClientDetailed>>): PagedList<ClientDetailed> {
        val page = GlobalScope.async(Dispatchers.IO) { pages.first { it.isNotEmpty() } }
        val end = System.currentTimeMillis() + 10_000
        while (!page.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a page of clients loaded", true, page.isCompleted)
        return runBlocking { page.await() }
    }

    @Test
    fun theUsersClientsAreListedPagedAndATapOpensTheDetail() {
        runBlocking {
            (1L..5L).forEach { clientDao.insert(client(it, userId = 7)) }
            clientDao.insert(client(9, userId = 8))
        }
        val useCase = ClientDetailedPagingUseCase(clientDao, clientDetailedMapper, DispatcherProvider())
        useCase(ClientDetailedPagingUseCase.Params(7, PagedList.Config.Builder().setPageSize(2).setInitialLoadSizeHint(2).setEnablePlaceholders(false).build(), null))
        val page = firstPage(useCase.flow())
        // newest first; only user 7's clients; a first page, not the whole table
        assertEquals(listOf(5L, 4L), page.map { it.client.id })

        val navController = NavController(context).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            graph = clientGraph(navigatorProvider.getNavigator(RecordingNavigator::class.java))
        }
        val adapter = ClientAdapter(navController)
        adapter.submitList(page)
        val holder = adapter.onCreateViewHolder(RecyclerView(context), 0)
        adapter.onBindViewHolder(holder, 1)
        val row = (holder.itemView as FrameLayout).getChildAt(0)
        assertEquals(true, row.findViewsWithText("C-4").isNotEmpty())
        row.performClick()
        assertEquals(R.id.user_client_detail_fragment, navController.currentDestination?.id)
        assertEquals(4L, navController.currentBackStackEntry?.arguments?.getLong("clientId"))
    }

    @Test
    @Config(application = SolvomexApplication::class)
    fun theTherapistsClientsSynchronisedFromTheServerAreListedByTheScreensViewModel() {
        val standIn = StandIn()
        try {
            val component = SolvomexApplication.getComponent()
            await { component.authManager.authorizeAsync("therapist@solvomex.test", "therapist-pass").await() }
            await { component.syncManager.sync(null) }
            val screen = ApplicationComponent.builder().appComponent(component)
                .clientListViewModelProvider(ClientListViewModelProvider(ClientListFragment())).build() as ApplicationComponent
            val viewModel = screen.provideClientListViewModel().create(ClientListViewModel::class.java)
            // the stand-in's two clients of therapist 1, newest first, as the server describes them
            assertEquals(listOf("C-011" to "Vera Client", "C-010" to "Boris Client"),
                firstPage(viewModel.pagedClients).map { it.client.code to it.client.displayName })
        } finally {
            standIn.stop()
        }
    }

    private fun android.view.View.findViewsWithText(text: String) = ArrayList<android.view.View>().also {
        findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT)
    }

    private fun clientGraph(navigator: RecordingNavigator) = NavGraph(NavGraphNavigator(NavController(context).navigatorProvider)).apply {
        id = R.id.main
        addDestination(navigator.createDestination().apply {
            id = R.id.user_client_list_fragment
            putAction(R.id.action_client_list_fragment_to_user_client_detail_fragment, NavAction(R.id.user_client_detail_fragment))
        })
        addDestination(navigator.createDestination().apply { id = R.id.user_client_detail_fragment })
        startDestination = R.id.user_client_list_fragment
    }

    /** Stands for the fragment navigator: every navigation lands on its destination. */
    @Navigator.Name("recording")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = destination
        override fun popBackStack() = true
    }
}
