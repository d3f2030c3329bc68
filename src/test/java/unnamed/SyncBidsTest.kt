package unnamed

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import online.solvomex.data.bid.model.Bid
import online.solvomex.data.bid.model.BidComment
import online.solvomex.data.bid.model.BidCommentAuthor
import online.solvomex.data.bid.model.BidInitiator
import online.solvomex.data.source.local.ABADatabase
import online.solvomex.data.user.model.Client
import online.solvomex.domain.common.synchronization.model.createProcess
import online.solvomex.domain.synchronization.model.UserSynchronize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

/** Jobs 17 and 21 for bids: a bid made on the device, with a comment, is sent to the server and comes back from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncBidsTest {
    private val standIn = StandIn()
    private val token = standIn.signIn("therapist@solvomex.test", "therapist-pass")
    /**
     * Main-thread queries are allowed since bidDao is also read directly on the test's thread, as
     * in findClientIdByName.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        standIn.stop()
        database.close()
    }

    @Test
    fun localBidIsSentAndComesBackWithItsComment() {
        val api = BidApi(Gson(), standIn.networkManager, standIn.request, Provider { token })
        val repository = BidDataRepository(
            BidLocalSource(BidStore(database.bidDao), BidCommentStore(database.authRemoteDataSource)), BidRemoteDataSource(api),
        )
        val clients = ClientComponent()
        // The detailed mapper needs the client mappers as well, so they are taken from
        // ClientComponent.
        val detailed = BidDetailedMapper(
            BidModule().createBidMapper(), BidModule().provideBidCommentMapper(),
            clients.provideClientDetailedMapper(
                clients.clientMapper(), clients.clinicalCenterDomainMapper(), clients.getCuratorMapper(),
                SyncModule().provideSynchronizationCountersMapper(), clients.therapistMapper(),
            ),
        )
        val syncRepository = SynchronizationRepository(
            SynchronizationStore(
                LogStore(database.taskLocalSource), ProcessStore(database.processDao),
                UserLocalRepository(database.requestDao), CountRepository(database.protocolLocalSource),
            ),
        )
        val getProcess = GetProcessByUuid(syncRepository, SyncModule().processMapper())
        val saveProcess = SaveProcess(syncRepository, SyncModule().createProcessMapper())
        val module = BidSyncModule(
            BidSyncer(
                BidSyncCleaner(repository),
                BidGetSync(BidCommentMapper2(), BidDomainMapper(), repository, BidIdMapper(database.bidDao)),
                BidPostSync(BidCommentMapper2(), detailed, BidDomainMapper(), repository),
            ),
            getProcess, GetNotSynchronizedBidCountByClient(repository), saveProcess,
        )
        // a bid made offline on the device, with a comment
        val created = OffsetDateTime.of(2024, 5, 1, 9, 0, 0, 0, ZoneOffset.UTC)
        // Client 10 is inserted first. The stored bid read at the end must carry it as its client.
        await { database.clientDao.insert(Client(10, "client@solvomex.test", "Boris Client", clinicalCenterId = 1, userId = 1, timeZone = ZoneId.of("UTC"))) }
        await {
            repository.insertBids(Bid(0, "bid-local", 10, BidInitiator(1, "Anna Therapist"), 1, 0, "New picture cards", true, false, created))
        }
        // The bid's local id is read back through findClientIdByName with the bid's name and links
        // the comment to it. The !! fails the test if the bid was not stored.
        val localId = database.bidDao.findClientIdByName("bid-local")!!
        await { repository.saveComments(BidComment(text = "Needed by Monday", bidId = localId, author = BidCommentAuthor(1, "Anna Therapist"), createdAt = created)) }
        // One expected request, matched by the executed count checked at the end.
        val process = createProcess(expectedRequestCount = 1)
        await { saveProcess(SaveProcess.Params(process)) }

        await { module(SynchronizationUseCase.Params(10, process.uuid, Instant.ofEpochMilli(0), UserSynchronize(), emptyList())) }

        val onServer = (await { api.getBids(10, 1, 10, Instant.ofEpochMilli(0)) } as Result2.Success).value.data.getItems().single()
        assertEquals("bid-local" to "New picture cards", onServer.id to onServer.description)
        assertEquals(listOf("Needed by Monday"), onServer.comments.data.map { it.text })
        // the device holds the server's copy: synchronised, the comment under its server id
        val stored = await { database.bidDao.observeLatestBid().first() }!!
        assertEquals("bid-local", stored.bid.sid)
        assertTrue(stored.bid.isSynchronized)
        // The comment, saved without a sid, must have one after the run.
        assertNotNull(stored.comments.single().sid)
        assertEquals(10L, stored.client.client.id)
        // No bid of client 10 is left counted as not synchronised.
        assertEquals(0L, await { repository.countNotSynchronizedBids(10) })
        assertEquals(1, await { getProcess(GetProcessByUuid.Params(process.uuid)) }?.executedRequestCount)
    }
}
