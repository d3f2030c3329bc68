package unnamed

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import javax.inject.Provider
import online.solvomex.data.appeal.model.Appeal
import online.solvomex.data.appeal.model.AppealType
import online.solvomex.data.source.local.ABADatabase
import online.solvomex.domain.common.synchronization.model.createProcess
import online.solvomex.domain.synchronization.model.UserSynchronize
import online.solvomex.network.entity.request.appeal.AppealSet
import online.solvomex.network.entity.request.appeal.Type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import online.solvomex.network.entity.request.appeal.Appeal as AppealRequest

/** Job 21 for appeals: the appeal module sends the local appeals and fetches the server's, counting its steps on the process. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncAppealsTest {
    private val standIn = StandIn()
    private val token = standIn.signIn("therapist@solvomex.test", "therapist-pass")
    /**
     * Main-thread queries are allowed because some reads below, such as findAppeals, run on the
     * test's own thread rather than through await.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        standIn.stop()
        database.close()
    }

    @Test
    fun localAppealIsSentAndServerAppealFetched() {
        val api = AppealApi(standIn.request, standIn.networkManager, Gson(), Provider { token })
        val local = AppealRepository2(database.appealSyncer2)
        val repository = AppealRepository(AppealRemoteDataSource(api), local)
        val mappers = AppealMappersModule()
        val getNotSynchronized = GetNotSynchronizedAppeals(
            repository, mappers.appealDetailedFromEntityMapper(mappers.appealDataToDomainMapper(), mappers.appealTypeDataToDomainMapper()),
        )
        // All four stores share the one database, so the process saved here is the one the module
        // reads and updates.
        val syncRepository = SynchronizationRepository(
            SynchronizationStore(
                LogStore(database.taskLocalSource), ProcessStore(database.processDao),
                UserLocalRepository(database.requestDao), CountRepository(database.protocolLocalSource),
            ),
        )
        val getProcess = GetProcessByUuid(syncRepository, SyncModule().processMapper())
        val saveProcess = SaveProcess(syncRepository, SyncModule().createProcessMapper())
        // Appeals and appeal types each get their own syncer with a get and a post step. The two
        // count use cases are given the same local source the test seeds.
        val module = AppealSyncModule(
            AppealSyncer(AppealGetSync(repository), AppealPostSync(repository, getNotSynchronized, RemoveIdsUseCase(repository))),
            AppealTypeSyncer(
                AppealTypeGetSync(repository),
                AppealTypePostSync(repository, GetAppealTypesByClient(repository, mappers.appealTypeDataToDomainMapper()), ItemIdsUseCase(repository)),
            ),
            getProcess,
            GetNotSynchronizedAppealCountByClient(local),
            GetNotSynchronizedAppealTypeCountByClient(local),
            saveProcess,
        )
        // the server holds an appeal made elsewhere; the device one made offline
        val created = OffsetDateTime.of(2024, 5, 1, 9, 0, 0, 0, ZoneOffset.UTC)
        val serverType = Type("type-server", "Schedule change", created.toInstant().toEpochMilli())
        // Posted straight through the Api, so this appeal exists only on the server until the sync
        // runs.
        await { api.postAppealSet(AppealSet(listOf(AppealRequest("appeal-server", 10, serverType, null, created.toInstant().toEpochMilli())))) }
        local.saveAppealType(AppealType("type-local", "Late arrival", created, clientId = 10))
        // The local appeal names its type by the id type-local, which is saved just before it.
        local.saveAppeal(Appeal("appeal-local", 10, "type-local", created))
        // Two expected requests, matched by the executed count checked at the end.
        val process = createProcess(expectedRequestCount = 2)
        await { saveProcess(SaveProcess.Params(process)) }

        await {
            // The parameters are client 10, the saved process, the epoch as the time argument, and
            // both appeals and appeal types switched on.
            module(
                SynchronizationUseCase.Params(
                    10, process.uuid, Instant.ofEpochMilli(0), UserSynchronize(appeals = true, appealTypes = true), emptyList(),
                ),
            )
        }

        val onServer = (await { api.getAppeals(10, 0, 1, 10) } as Result2.Success).value.data.getItems()
        assertEquals(setOf("appeal-server", "appeal-local"), onServer.map { it.id }.toSet())
        // The server's appeal is now stored locally under the server's type id.
        assertEquals(listOf("appeal-server"), database.appealSyncer2.findAppeals(10, "type-server").map { it.id })
        // countAppeals for client 10 must give 0 after the run.
        assertEquals(0L, await { local.countAppeals(10) })
        assertEquals(2, await { getProcess(GetProcessByUuid.Params(process.uuid)) }?.executedRequestCount)
    }
}
