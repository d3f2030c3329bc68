package unnamed

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneId

/** Job 5, client list: the signed-in user's clients synchronised from the server listed, paged; a tap opens the client's detail. */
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
        val end = System.currentTimeMillis() + 30_000
        while (!page.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a page of clients loaded", true, page.isCompleted)
        return runBlocking { page.await() }
    }

    @Test
    fun theUsersClientsArePagedNewestFirst() {
        runBlocking {
            (1L..5L).forEach { clientDao.insert(client(it, userId = 7)) }
            clientDao.insert(client(9, userId = 8))
        }
        val useCase = ClientDetailedPagingUseCase(clientDao, clientDetailedMapper, DispatcherProvider())
        useCase(ClientDetailedPagingUseCase.Params(7, PagedList.Config.Builder().setPageSize(2).setInitialLoadSizeHint(2).setEnablePlaceholders(false).build(), null))
        val page = firstPage(useCase.flow())
        // newest first; only user 7's clients; a first page, not the whole table
        assertEquals(listOf(5L, 4L), page.map { it.client.id })

    }

    @Test
    @Config(application = SolvomexApplication::class)
    fun theTherapistsClientsSynchronisedFromTheServerAreListedOnTheScreenAndATapOpensTheDetail() {
        val standIn = StandIn()
        try {
            val component = SolvomexApplication.getComponent()
            component.signInAsTherapist()
            await { component.syncManager.sync(null) }
            val activity = themedActivity()
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val navController = host.navController
            navController.graph = navController.navInflater.inflate(R.xml.navigation_main).apply { startDestination = R.id.user_client_list_fragment }

            // the stand-in's two clients of therapist 1, as the server describes them
            assertTrue(idleUntil { host.requireView().findViewsWithText("C-011").isNotEmpty() })
            val row = host.requireView().findViewsWithText("C-010").single()
            generateSequence(row) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.user_client_detail_fragment, navController.currentDestination?.id)
            assertEquals(10L, navController.currentBackStackEntry?.arguments?.getLong("clientId"))
        } finally {
            standIn.stop()
        }
    }

    private fun android.view.View.findViewsWithText(text: String) = ArrayList<android.view.View>().also {
        findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT)
    }
}
