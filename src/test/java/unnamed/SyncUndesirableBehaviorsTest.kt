/*
 * Builds the undesirable-behaviour stack by hand over an in-memory Room database and the StandIn's
 * request and network manager. The test saves one record for client 10 with an antecedent,
 * behaviour and consequence type created on the device. It then saves a process that expects two
 * requests and runs the sync module once for that process. Finally it reads the result from both
 * sides: through the API it checks what the server holds, and through the repository and DAO it
 * checks what the device keeps. The client row must exist before the save. The process must be
 * saved before the module runs, because the module is handed only its uuid.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import online.solvomex.data.source.local.ABADatabase
import online.solvomex.data.user.model.Client
import online.solvomex.domain.common.synchronization.model.createProcess
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType
import online.solvomex.domain.synchronization.model.UserSynchronize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import unnamed.SaveUndesirableBehavior.Params.UnitTypes

/** Jobs 18 and 21: a record saved with its behaviour type, antecedent and consequence is sent with those types and comes back synchronised (the create page: QuickActionTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncUndesirableBehaviorsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own StandIn, token
     * and database.
     */
    private val standIn = StandIn()
    /**
     * The token is taken once at construction. Every Provider below returns this same value, so
     * each API signs its requests as the same user.
     */
    private val token = standIn.signIn("therapist@solvomex.test", "therapist-pass")
    /**
     * Room refuses queries on the main thread by default. This lets the DAO calls made directly
     * from the test body run without that check.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        // The StandIn is stopped before the database is closed; both are per-instance, so nothing
        // carries into the next test.
        standIn.stop()
        database.close()
    }

    @Test
    fun savedRecordIsSentWithItsTypesAndComesBack() {
        // The API is kept in its own variable so the assertions can query the server directly,
        // bypassing the repository.
        val api = UndesirableBehaviorApi(standIn.request, standIn.networkManager, Gson(), Provider { token })
        // This one repository is shared by the save use case, both syncers and the final local
        // checks, so they all read and write the same remote source and DAO.
        val repository = UndesirableBehaviorRepository(UndesirableBehaviorRemoteDataSource(api), UndesirableBehaviorRepository2(database.undesirableBehaviorDaoBase))
        val mappers = BehaviorModule()
        // GetClientUseCase needs this user repository. Its stores read the same in-memory
        // database, so the client row inserted below is visible to the save.
        val users = ClientUserRepository(
            UserRemoteDataSource(AuthApi(standIn.request, standIn.networkManager, Gson(), Provider { token }),
                ClientApi(standIn.request, standIn.networkManager, Gson(), Provider { token }), UserApi(standIn.request, standIn.networkManager, Gson(), Provider { token })),
            StoreGroup(ClientCuratorStore(database.clientCuratorQuery), ClientStore(database.clientDao), ClientTherapistSaver(database.clientTherapistSource),
                ClinicalCenterStore(database.clinicalCenterDao), CuratorRepository(database.curatorLoader), TherapistStore(database.therapistDao), UserStore(database.userDao)),
        )
        val save = SaveUndesirableBehavior(
            repository, GetClientUseCase(ClientComponent().clientMapper(), users), mappers.antecedentEntityMapper(), mappers.antecedentTypeEntityMapper(),
            mappers.behaviorEntityMapper(), mappers.behaviorTypeEntityMapper(), mappers.consequenceEntityMapper(), mappers.consequenceTypeEntityMapper(),
            mappers.consequenceInBehaviorEntityMapper(), mappers.consequenceInBehaviorTypeEntityMapper(), mappers.undesirableBehaviorEntityMapper(),
        )
        // This repository is backed by the task, process, request and protocol tables of the same
        // database as everything else.
        val syncRepository = SynchronizationRepository(
            SynchronizationStore(
                LogStore(database.taskLocalSource), ProcessStore(database.processDao),
                UserLocalRepository(database.requestDao), CountRepository(database.protocolLocalSource),
            ),
        )
        // The test and the module use the same getProcess and saveProcess. The process saved here
        // is therefore the one the module works on and the one read back at the end.
        val getProcess = GetProcessByUuid(syncRepository, SyncModule().processMapper())
        val saveProcess = SaveProcess(syncRepository, SyncModule().createProcessMapper())
        // The module combines a record syncer (a get half and a post half) with a unit-type syncer
        // (also get and post), plus the two not-synchronized counters.
        val module = UndesirableBehaviorSyncModule(
            UndesirableBehaviorSyncer(
                UndesirableBehaviorGetSync(
                    repository, mappers.antecedentEntityMapper(), mappers.antecedentTypeEntityMapper(), mappers.behaviorEntityMapper(),
                    mappers.behaviorTypeEntityMapper(), mappers.consequenceEntityMapper(), mappers.consequenceTypeEntityMapper(),
                    mappers.consequenceInBehaviorEntityMapper(), mappers.consequenceInBehaviorTypeEntityMapper(), mappers.undesirableBehaviorEntityMapper(),
                ),
                UndesirableBehaviorPostSync(
                    GetNotSynchronizedUndesirableBehaviorsByClient(repository, mappers.undesirableBehaviorDetailedMapper()),
                    MarkUndesirableBehaviorsAsSynchronizedByIds(repository), PostUndesirableBehaviorSet(repository),
                ),
            ),
            UndesirableBehaviorUnitTypeSyncer(
                UndesirableBehaviorUnitTypeGetSync(
                    repository, mappers.antecedentTypeEntityMapper(), mappers.behaviorTypeEntityMapper(),
                    mappers.consequenceTypeEntityMapper(), mappers.consequenceInBehaviorTypeEntityMapper(),
                ),
                UndesirableBehaviorUnitTypePostSync(
                    GetUnitTypesByClient(repository), MarkAntecedentsSynchronized(repository), MarkBehaviorsSynchronized(repository),
                    MarkConsequencesSynchronized(repository), MarkConsequenceInBehaviorsSynchronized(repository), PostTypeSet(repository),
                ),
            ),
            getProcess, GetNotSynchronizedUndesirableBehaviorCountByClient(repository),
            GetNotSynchronizedUndesirableBehaviorUnitTypeCountByClient(repository), saveProcess,
        )
        // a record made on the device, its three types typed in there too
        val created = OffsetDateTime.of(2024, 5, 1, 9, 0, 0, 0, ZoneOffset.UTC)
        // Client 10 is inserted first because the save looks the client up through
        // GetClientUseCase.
        await { database.clientDao.insert(Client(10, "client@solvomex.test", "Boris Client", clinicalCenterId = 1, userId = 1, timeZone = ZoneId.of("UTC"))) }
        val saved = await {
            // Each of the first three UnitTypes pairs a set of one new type with a set holding
            // that type's id. The fourth UnitTypes is empty, and the two trailing fields are null.
            save(
                SaveUndesirableBehavior.Params(
                    10, UnitTypes(setOf(AntecedentType("ant-local", "Toy taken away", created, clientId = 10)), setOf("ant-local")),
                    UnitTypes(setOf(BehaviorType("beh-local", "Throws objects", created, clientId = 10)), setOf("beh-local")),
                    UnitTypes(setOf(ConsequenceType("con-local", "Toy given back", created, clientId = 10)), setOf("con-local")),
                    UnitTypes(), null, null,
                ),
            )
        }
        // A successful save returns DataResult.Success(Unit); any other result fails here before
        // the sync runs.
        assertEquals(DataResult.Success(Unit), saved)
        // The expected count of 2 matches the executedRequestCount checked at the end of the test.
        val process = createProcess(expectedRequestCount = 2)
        await { saveProcess(SaveProcess.Params(process)) }

        // The module runs once for client 10 with the saved process's uuid, an Instant at epoch
        // zero, an empty UserSynchronize and an empty list.
        await { module(SynchronizationUseCase.Params(10, process.uuid, Instant.ofEpochMilli(0), UserSynchronize(), emptyList())) }

        // single() requires exactly one record on the server for client 10, so a record posted
        // twice would fail here.
        val onServer = (await { api.getUndesirableBehaviors(10, 0, 1, 10) } as Result2.Success).value.data.getItems().single()
        // The concatenation order is antecedents, then behaviours, then consequences. One text
        // from each list gives exactly these three strings.
        assertEquals(listOf("Toy taken away", "Throws objects", "Toy given back"), (onServer.antecedents + onServer.behaviors + onServer.consequence).map { it.text })
        val serverTypes = (await { api.getUndesirableBehaviorUnitTypes(10, 0, 1, 20) } as Result2.Success).value.data.getItems()
        // The server keeps the device's own id, "beh-local", for the behaviour type and reports it
        // as a behaviour.
        assertEquals(true, serverTypes.any { it.id == "beh-local" && it.isBehavior() })
        // the device keeps the record and its types, now synchronised
        assertEquals(0L, await { repository.getBehaviorCount(10) })
        assertEquals(0L, await { repository.getConsequenceCount(10) })
        // The date range runs from the record's creation date to today. The limit and offset
        // arguments are 10 and 0.
        val stored = database.undesirableBehaviorDaoBase.observeUndesirableBehaviors(10, created.toLocalDate(), OffsetDateTime.now().toLocalDate(), 10, 0)
        // The device's only stored record now carries the id the server returned for it.
        assertEquals(listOf(onServer.id), await { stored.first() }!!.map { it.undesirableBehavior.id })
        // with the server's own consequence type fetched beside the device's
        assertEquals(listOf("Escape from task", "Toy given back"), repository.getConsequenceTypes(10).map { it.text })
        // If no process exists for the uuid, the safe call yields null and the assertion fails.
        // Otherwise both expected requests must have been counted as executed.
        assertEquals(2, await { getProcess(GetProcessByUuid.Params(process.uuid)) }?.executedRequestCount)
    }
}
