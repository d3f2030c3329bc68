/*
 * Checks the client detail in two ways. The first test builds an in-memory Room database, seeds a
 * clinical center, a client, a curator link and appeals through raw SQL and the DAO, then runs the
 * observe use case and maps its first emission to the screen model. The second test runs the real
 * application against StandIn: it signs in, syncs, adds rows only the device has, hosts the
 * fragment, and reads both the rendered text and the view model's state.
 */
package unnamed

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.source.local.ABADatabase
import online.solvomex.data.user.model.Client
import online.solvomex.ui.screen.common.user.model.isUnSynchronized
import online.solvomex.ui.screen.user.client.detail.ClientDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneId

/** Job 6, client detail: the client's data, curators and clinical center, and the counts of what waits to be synchronised. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientDetailTest {
    /**
     * Main-thread queries let the runBlocking DAO calls and execSQL run on the test thread;
     * close() releases the database after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).allowMainThreadQueries().build()
    private val clientDao = ClientDaoImpl(database)
    private val clients = ClientComponent()

    @After
    fun close() = database.close()

    @Test
    fun theClientsDataAndUnsynchronisedCountsReachTheScreenModel() {
        val sql = database.openHelper.writableDatabase
        // The center row gives the client's clinicalCenterId 3 a name, which reaches the screen
        // model as "North center".
        sql.execSQL("INSERT INTO user_clinical_centers (id, name) VALUES (?, ?)", arrayOf<Any>(3, "North center"))
        // 3600 and 59 are checked later as hoursWithTherapist and hoursWithParents.
        runBlocking { clientDao.insert(Client(5, "anna", "Anna", "C-5", "h5", 3600, 59, clinicalCenterId = 3, userId = 7, timeZone = ZoneId.of("UTC"))) }
        sql.execSQL("INSERT INTO user_curators (id, username, display_name) VALUES (?, ?, ?)", arrayOf<Any>(11, "cur", "Curator One"))
        // This join row links client 5 to curator 11, and it is how "Curator One" ends up in the
        // curators list.
        sql.execSQL("INSERT INTO user_client_curators (client_id, curator_id) VALUES (?, ?)", arrayOf<Any>(5, 11))
        // two appeals wait to be sent, one was sent already
        listOf("a1" to 0, "a2" to 0, "a3" to 1).forEachIndexed { i, (id, synchronized) ->
            sql.execSQL(
                "INSERT INTO appeals (id, client_id, type_id, created_at, is_synchronized) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>(id, 5, "t", "2026-12-0${i + 1}", synchronized),
            )
        }

        val observeClient = ObserveClientUseCase(
            clientDao,
            ClientDetailedProvider.provideClientDetailed(
                clients, clients.clientMapper(), clients.clinicalCenterDomainMapper(), clients.getCuratorMapper(),
                SyncModule().provideSynchronizationCountersMapper(), clients.therapistMapper(),
            ),
            DispatcherProvider(),
        )
        // The params for client 5 are submitted first, and flow().first() then waits for the first
        // detailed client they produce.
        observeClient(ObserveClientUseCase.Params(5))
        val shown = clients.clientDetailedUiMapper().map(runBlocking { observeClient.flow().first() }!!)

        assertEquals("Anna" to "C-5", shown.client.displayName to shown.client.code)
        assertEquals(3600L to 59L, shown.client.hoursWithTherapist to shown.client.hoursWithParents)
        assertEquals("North center", shown.clinicalCenter?.name)
        assertEquals(listOf("Curator One"), shown.curators.map { it.displayName })
        // The count is 2 because only a1 and a2 have is_synchronized 0; a3 is not counted.
        assertEquals(2L, shown.synchronizationCounters?.appeals)
        assertTrue(shown.isUnSynchronized())
    }

    /**
     * This overrides the class-level plain Application, so getComponent returns the real
     * application's graph.
     */
    @Test
    @Config(application = SolvomexApplication::class)
    fun theDetailScreenShowsAClientSynchronisedFromTheServerAndItsUnsentItems() {
        val standIn = StandIn()
        try {
            val component = SolvomexApplication.getComponent()
            component.signInAsTherapist()
            // The sync must finish first, so that client 10 exists locally before rows pointing at
            // client 10 are inserted.
            await { component.syncManager.sync(null) }
            val sql = component.database.openHelper.writableDatabase
            // an appeal made on the device, not sent yet
            sql.execSQL(
                "INSERT INTO appeals (id, client_id, type_id, created_at, is_synchronized) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>("a1", 10, "t", "2026-12-01", 0),
            )
            // six protocols assigned to the client: the screen pages five at a time
            sql.execSQL("INSERT INTO protocol_skill_fields (id, name) VALUES (?, ?)", arrayOf<Any>(900, "Speech"))
            (1..6).forEach { i ->
                sql.execSQL(
                    "INSERT INTO protocols (id, sid, major_version, template_id, created_by, assignee_id, created_at, updated_at, skill_field_id, teaching_method_id, is_shortcut_enabled, data_title, data_goal, data_execution) VALUES (?, ?, 1, 1, 1, 10, '2026-12-01', '2026-12-01', 900, 1, 1, ?, 'goal', 'execution')",
                    arrayOf<Any>(900 + i, 900 + i, "P$i"),
                )
                // Assignment i links to protocol 900 + i with index i. The expected titles P6 to
                // P2 show the list comes highest index first and stops at five, which leaves P1
                // for the next page.
                sql.execSQL(
                    "INSERT INTO protocol_assigned_protocols (sid, protocol_id, status_id, assignee_id, assignor_id, created_at, updated_at, `index`) VALUES (?, ?, 1, 10, 1, '2026-12-01', '2026-12-01', ?)",
                    arrayOf<Any>(i, 900 + i, i),
                )
            }
            val activity = themedActivity()
            val fragment = ClientDetailFragment().apply { arguments = bundleOf("clientId" to 10L) }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            // a therapist sees the client's code and hash, the clinical center and the hours (seconds as hh:mm:ss)
            listOf("C-010 (c010)", "North Centre", "00:00:12", "00:00:04").forEach { text ->
                assertTrue(text, idleUntil { fragment.requireView().hasText(text) })
            }
            // The lambda reads the current state on each call, since paging keeps changing it
            // after the first render.
            val state = { runBlocking { fragment.viewModel.stateFlow().first() } }
            // The count is 1 for the single appeal a1 made on the device.
            assertEquals(1L, state().client?.synchronizationCounters?.appeals)
            assertTrue(idleUntil { state().protocols.isNotEmpty() })
            assertEquals(listOf("P6", "P5", "P4", "P3", "P2"), state().protocols.map { it.title })
            assertTrue("a next page", state().hasNext)
        } finally {
            // Stopping in finally shuts the server down even when an assertion above fails.
            standIn.stop()
        }
    }

    /**
     * Returns true when any view under this one has text containing the given string, ignoring
     * case.
     */
    private fun View.hasText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
