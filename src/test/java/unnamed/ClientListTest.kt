package unnamed

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
class ClientListTest : FromTheStartTest() {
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
    fun theTherapistsClientsAreListedAPullSyncsAndEndsItsSpinnerAndATapOpensTheDetail() {
        val app = FromTheStart().signIn()
        // the stand-in's two clients of therapist 1, as the server describes them, once the list's own sync has run
        assertTrue(idleUntil(60_000) { app.root().hasText("C-011") && immediateSyncs().isNotEmpty() && immediateSyncs().all { it.state.isFinished } })
        val before = immediateSyncs().map { it.id }

        val list = app.screen().requireView() as SwipeRefreshLayout
        pull(app, list)
        assertTrue(idleUntil { immediateSyncs().any { it.id !in before && it.state.isFinished } })
        assertEquals(false, list.isRefreshing)
        // the list filled again from the pull's sync
        assertTrue(idleUntil { app.root().hasText("C-011") })

        app.tapText("C-010")
        assertEquals(R.id.user_client_detail_fragment, app.navController.currentDestination?.id)
        assertEquals(10L, app.navController.currentBackStackEntry?.arguments?.getLong("clientId"))
    }

    /** A finger drawn down the page from its top, in the activity's window, and the refresh that the pull fires. */
    private fun pull(app: FromTheStart, list: SwipeRefreshLayout) {
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val top = at[1] + 10f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, time: Long) =
            app.activity.dispatchTouchEvent(MotionEvent.obtain(down, down + time, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, top, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, top + it * 40f, it * 20L) }
        send(MotionEvent.ACTION_UP, top + 400f, 220)
        assertTrue("the pull turns the spinner on", list.isRefreshing)
        // the end of the spinner's move to its place tells the listener the page set; Robolectric's window draws no frames to end it
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
