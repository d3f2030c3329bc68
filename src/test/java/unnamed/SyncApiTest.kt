package unnamed

import android.app.Application
import com.google.gson.Gson
import javax.inject.Provider
import online.solvomex.data.bid.api.model.BidSynchronizeRequest
import online.solvomex.network.entity.request.appeal.Appeal
import online.solvomex.network.entity.request.appeal.AppealSet
import online.solvomex.network.entity.request.appeal.Type
import online.solvomex.network.error.protocol.SolvoMexProtocolAssignedSessionUuidUniqueError
import online.solvomex.network.entity.request.undesirablebehavior.UndesirableBehavior
import online.solvomex.network.entity.request.undesirablebehavior.UndesirableBehaviorSet
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

/** What the Api classes send reaches the server stand-in in the form it reads, and comes back parsed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncApiTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and base URL
     * property. This field must come before token, whose initialiser signs in through it.
     */
    private val standIn = StandIn()
    private val token = standIn.signIn("therapist@solvomex.test", "therapist-pass")

    /**
     * Stops the server and also clears the base URL property and WorkManager's instance, so the
     * next test's StandIn starts from nothing.
     */
    @After
    fun stopServer() = standIn.stop()

    @Test
    fun sentAppealComesBackWithItsType() {
        val api = AppealApi(standIn.request, standIn.networkManager, Gson(), Provider { token })
        // The third argument is an epoch-millisecond time, as SyncAppealsTest builds it from an
        // OffsetDateTime.
        val type = Type("a1b2c3d4-0000-4000-8000-000000000001", "Schedule change", 1_700_000_000_000)
        val sent = await { api.postAppealSet(AppealSet(listOf(Appeal("appeal-1", 10, type, null, 1_700_000_001_000)))) }
        assertEquals(Result2.Success(true), sent)

        // single() also asserts that the posted appeal is the only one returned for these
        // arguments.
        val appeals = (await { api.getAppeals(10, 0, 1, 10) } as Result2.Success).value.data.getItems()
        assertEquals("appeal-1", appeals.single().id)
        assertEquals("Schedule change", appeals.single().type.text)
    }

    @Test
    fun bidCommentIsAddedToItsBid() {
        val api = BidApi(Gson(), standIn.networkManager, standIn.request, Provider { token })
        await { api.saveBid(BidSynchronizeRequest("bid-1", 10, "Needs a new card set", null, 1_700_000_001_000)) }
        // The same bid id is sent again with a fourth value and a later time. The server is
        // expected to keep one bid and hold that value as its comment.
        await { api.saveBid(BidSynchronizeRequest("bid-1", 10, "Needs a new card set", "Ordered", 1_700_000_002_000)) }

        val bids = (await { api.getBids(10, 1, 10, Instant.ofEpochMilli(0)) } as Result2.Success).value.data.getItems()
        val comment = bids.single().comments.data.single()
        assertEquals("Ordered", comment.text)
        assertTrue(comment.isOwn)
    }

    @Test
    fun sessionSentTwiceIsRefusedAsNotUnique() {
        // The protocol id 501 is appended to the synchronise URL and repeated in the body.
        val url = ProtocolSyncUrls.getSynchronizeUrl(1) + "/501"
        val body = JSONObject("""{"id":501,"majorVersion":1,"uuid":"stage-1","assignedSessions":[{"uuid":"session-1","startedAt":1,"finishedAt":2}]}""")
        // Kept as a suspend lambda so the very same request can be run twice through await.
        val send = suspend { standIn.request.execute(1, url, body = body, listener = standIn.networkManager.getRequestQueue(), token = token).await() }

        assertTrue(await(send) is Result2.Success)
        // The second send repeats session uuid session-1 and must come back as a Result2.Error
        // holding the uniqueness error, not as a success.
        assertTrue((await(send) as Result2.Error).value is SolvoMexProtocolAssignedSessionUuidUniqueError)
    }

    @Test
    fun clientsTheirChangesAndAssignedProtocolComeParsed() {
        val clients = ClientApi(standIn.request, standIn.networkManager, Gson(), Provider { token })
        val page = (await { clients.getClients(1, 10) } as Result2.Success).value.data
        // Order matters: the seed's first page must list clients 10 and 11 in that order.
        assertEquals(listOf(10L, 11L), page.getItems().map { it.id })
        assertEquals("Anna Therapist", page.getItems().first().therapists!!.single().displayName)

        val users = UserApi(standIn.request, standIn.networkManager, Gson(), Provider { token })
        val changes = (await { users.getSynchronization(10, Instant.ofEpochMilli(0)) } as Result2.Success).value.data
        val assigned = changes.assignedProtocolIds.dtt.single { it.id == 501L }

        val protocols = ProtocolApi(Gson(), standIn.networkManager, standIn.request, Provider { token })
        val protocol = (await { protocols.getDttProtocol(assigned.id) } as Result2.Success).value.data
        assertEquals("Naming colours", protocol.protocol.title)
        // The !! fails the test if the protocol comes without active stages. The one stage, with
        // its one phase, must carry two stimuli.
        assertEquals(2, protocol.activeStages!!.single().phases.single().stimuli.size)
    }

    @Test
    fun sentBehaviourRecordComesBackWithItsConsequences() {
        val api = UndesirableBehaviorApi(standIn.request, standIn.networkManager, Gson(), Provider { token })
        // Fully qualified because Type already names the appeal type in this file. The third
        // argument is again an epoch-millisecond time.
        val unit = { id: String, text: String -> online.solvomex.network.entity.request.undesirablebehavior.Type(id, text, 1_700_000_000_000) }
        val record = UndesirableBehavior(
            "behaviour-1", 10,
            listOf(unit("b1b2c3d4-0000-4000-8000-000000000001", "Demand")),
            listOf(unit("b1b2c3d4-0000-4000-8000-000000000002", "Screaming")),
            listOf(unit("b1b2c3d4-0000-4000-8000-000000000003", "Escape from task")),
            emptyList(), null, 1_700_000_001_000,
        )
        assertEquals(Result2.Success(true), await { api.postUndesirableBehaviorSet(UndesirableBehaviorSet(listOf(record))) })

        val stored = (await { api.getUndesirableBehaviors(10, 0, 1, 10) } as Result2.Success).value.data.getItems().single()
        assertEquals("Escape from task", stored.consequence.single().text)
        // Escape from task is the only item in the record's third list and must come back as the
        // consequence with type 3.
        assertEquals(3, stored.consequence.single().type)
    }
}
