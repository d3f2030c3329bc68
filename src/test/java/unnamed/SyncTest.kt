/*
 * Exercises the synchronisation use cases against one in-memory Room database per test, without
 * any server. It covers pending sync requests, the time each client was last synchronised, process
 * progress as the UI sees it, and ConnectionManager's state under a shadowed ConnectivityManager.
 * Every use case here shares the one SynchronizationRepository, so what one saves the next reads
 * back. Each test runs in runBlocking, and the database is closed after it.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import online.solvomex.data.source.local.ABADatabase
import online.solvomex.domain.common.synchronization.model.Process
import online.solvomex.domain.common.synchronization.model.createLog
import online.solvomex.domain.common.synchronization.model.createProcess
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.synchronization.model.createRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** Job 21, synchronisation: requests and process progress kept locally, and the connection state they follow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Main-thread queries are allowed because the use cases are called straight from runBlocking
     * on the test's thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ABADatabase::class.java).allowMainThreadQueries().build()
    private val repository = SynchronizationRepository(
        SynchronizationStore(
            LogStore(database.taskLocalSource), ProcessStore(database.processDao),
            UserLocalRepository(database.requestDao), CountRepository(database.protocolLocalSource),
        ),
    )
    private val mappers = SyncModule()

    @After
    fun close() = database.close()

    @Test
    fun aRequestedSyncStaysPendingUntilMarkedCompleted() = runBlocking {
        val saveRequest = SaveRequestUseCase(RequestInsertUseCase(repository, mappers.requestModelMapper()), mappers.requestMapper())
        val getUncompleted = GetUncompletedRequests(repository, mappers.requestEntityMapper())
        saveRequest(SaveRequestUseCase.SaveParams(createRequest(type = Type.BID)))
        val pending = getUncompleted()
        assertEquals(listOf(online.solvomex.domain.common.synchronization.model.Type.BID), pending.map { it.type })
        // The pending requests are written back as copies with isCompleted set, after which none
        // is uncompleted.
        SaveRequests(repository, mappers.requestModelMapper())(SaveRequests.Params(pending.map { it.copy(isCompleted = true) }))
        assertEquals(emptyList<Any>(), getUncompleted())
        // the next sync of the same type is pending again (one request a type is kept)
        saveRequest(SaveRequestUseCase.SaveParams(createRequest(type = Type.BID)))
        assertEquals(1, getUncompleted().size)
    }

    @Test
    fun nextSyncAsksChangesSinceTheLastFinishedSync() = runBlocking {
        val saveProcess = SaveProcess(repository, mappers.createProcessMapper())
        val saveLog = LogSyncRepository(repository, mappers.provideLogMapper())
        // These use java.time, unlike the threeten Instant that the module parameters take in the
        // other tests.
        val finished = createProcess(finishedAt = java.time.Instant.ofEpochMilli(9_000))
        val running = createProcess()
        saveProcess(SaveProcess.Params(finished))
        saveProcess(SaveProcess.Params(running))
        suspend fun log(process: Process, clientId: Long, at: Long) = saveLog.pushLog(
            LogSyncRepository.Params(createLog(processUuid = process.uuid, clientId = clientId, timestamp = java.time.Instant.ofEpochMilli(at))),
        )
        log(finished, 1, 1_000)
        log(finished, 1, 3_000)
        log(finished, 2, 2_000)
        val byClient = GetClientUseCase2(repository)
        // Client 1 has logs at 1000 and 3000 under the finished process, so its latest is 3000.
        // Client 2 has only 2000, and client 3 has none, hence null.
        assertEquals(3_000L, byClient.execute(GetClientUseCase2.Params(1))?.toEpochMilli())
        assertEquals(2_000L, byClient.execute(GetClientUseCase2.Params(2))?.toEpochMilli())
        assertNull(byClient.execute(GetClientUseCase2.Params(3)))
        // over all clients: the earliest of their latest syncs
        assertEquals(2_000L, SuspendRepositoryCaller(repository).fetch()?.toEpochMilli())
        // a client synchronised by a process still running counts once that process has finished
        log(running, 2, 4_000)
        // While its latest log belongs to a process without finishedAt, client 2 gets null rather
        // than its earlier 2000.
        assertNull(byClient.execute(GetClientUseCase2.Params(2)))
        saveProcess(SaveProcess.Params(running.copy(finishedAt = java.time.Instant.ofEpochMilli(9_500))))
        // Once the running process gets finishedAt 9500, its log at 4000 becomes client 2's
        // latest.
        assertEquals(4_000L, byClient.execute(GetClientUseCase2.Params(2))?.toEpochMilli())
        // Over all clients, the earliest of the latest times is now min(3000, 4000) = 3000.
        assertEquals(3_000L, SuspendRepositoryCaller(repository).fetch()?.toEpochMilli())
    }

    @Test
    fun processProgressReachesTheUiProcess() = runBlocking {
        val saveProcess = SaveProcess(repository, mappers.createProcessMapper())
        val getProcess = GetProcessByUuid(repository, mappers.processMapper())
        val observe = ObserveLatestProcess2(
            ObserveLatestProcess(repository, mappers.processMapper(), DispatcherProvider()), mappers.processUiMapper(), DispatcherProvider(),
        )
        val process = createProcess(expectedRequestCount = 4)
        saveProcess(SaveProcess.Params(process))
        // a module's step: the process is read again by uuid and its executed count raised
        val stored = getProcess(GetProcessByUuid.Params(process.uuid))!!
        saveProcess(SaveProcess.Params(stored.copy(executedRequestCount = 1)))
        // filter skips emissions whose count is still 0, and first suspends until the flow emits
        // the raised one.
        val shown = observe.buildFlow(Unit).filter { it?.executedRequestCount == 1 }.first()!!
        assertEquals(process.uuid, shown.uuid)
        assertEquals(4, shown.expectedRequestCount)
        // Only the count was raised, so the process is still unfinished.
        assertTrue(shown.finishedAt == null)
        // saved by uuid: still one process, with the id it was given first
        assertEquals(stored.id, getProcess(GetProcessByUuid.Params(process.uuid))!!.id)
    }

    @Test
    fun connectionStateFollowsTheNetwork() = runBlocking {
        // No active network exists before ConnectionManager is made, so the first state collected
        // is DISCONNECTED.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val connection = ConnectionManager(context)
        val states = mutableListOf<ConnectionState>()
        // Unconfined starts the collector at once on this thread, so it is collecting before the
        // callbacks below fire. A default launch inside runBlocking would not run until this body
        // suspends.
        val job = launch(Dispatchers.Unconfined) { connection.observeConnectionState().collect { states += it } }
        val network = ShadowNetwork.newInstance(1)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
        )
        // The registered callbacks are called by hand, each after the active network info is set
        // to match, so CONNECTED and then DISCONNECTED are expected.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        // Collection is cancelled before the list is checked, so no later state can be added.
        job.cancel()
        assertEquals(listOf(ConnectionState.DISCONNECTED, ConnectionState.CONNECTED, ConnectionState.DISCONNECTED), states)
        // A new collection starts from the current network, which is none again.
        assertEquals(ConnectionState.DISCONNECTED, connection.observeConnectionState().first())
    }
}
