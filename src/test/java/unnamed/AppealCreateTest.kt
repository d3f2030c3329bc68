package unnamed

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.google.gson.Gson
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.data.appeal.model.Appeal
import online.solvomex.data.appeal.model.AppealType
import online.solvomex.SolvomexApplication
import online.solvomex.data.source.local.ABADatabase
import online.solvomex.ui.screen.appeal.list.AppealListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/** Job 16, appeals: a client's appeal types listed; through the app's components, an appeal of a server type made on the create screen is sent and listed; a new appeal of a chosen type stored, waiting to be sent, and listed with the client's appeals of the day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppealCreateTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java)
        .allowMainThreadQueries().build()
    private val standIn = StandIn()
    private val repository = AppealRepository(
        AppealRemoteDataSource(AppealApi(standIn.request, standIn.networkManager, Gson(), Provider { null })),
        AppealRepository2(database.appealSyncer2),
    )
    private val mappers = AppealMappersModule()
    private val now = OffsetDateTime.parse("2026-12-17T10:00:00Z")

    @After
    fun close() {
        database.close()
        standIn.stop()
    }

    private fun type(id: String, text: String, clientId: Long = 7) = AppealType(id, text, now, clientId = clientId)

    @Test
    fun appealOfAChosenTypeIsStoredAndAReenteredTypeTakesOverItsAppeals() = runBlocking {
        assertEquals(DataResult.Success(Unit), repository.saveAppealTypes(type("t1", "Tantrum"), type("t2", "Refusal"), type("t3", "Other", clientId = 8)))
        val chosen = type("t1", "Tantrum")
        assertEquals(DataResult.Success(Unit), repository.saveAppeals(AppealWithType2(Appeal("a1", 7, "t1", now), chosen)))

        val listed = GetAppealTypesByClient(repository, mappers.appealTypeDataToDomainMapper())(GetAppealTypesByClient.Params(7))
        assertEquals(listOf("Refusal", "Tantrum"), listed.map { it.text }.sorted())
        val waiting = AppealRepository2(database.appealSyncer2).getAppeals(7)
        assertEquals(listOf("a1" to "Tantrum"), waiting.map { it.appeal.id to it.appealType.text })

        val observe = ObserveAppeals(repository, mappers.appealDetailedFromEntityMapper(mappers.appealDataToDomainMapper(), mappers.appealTypeDataToDomainMapper()), DispatcherProvider())
        observe(ObserveAppeals.Params(7, LocalDate.parse("2026-12-11"), LocalDate.parse("2026-12-17")))
        assertEquals(listOf("a1" to "Tantrum"), observe.flow().first().map { it.appeal.id to it.type.text })

        // The same text entered again under a new id: the stored appeals move to the new type.
        repository.saveAppealTypes(type("t9", "Tantrum"))
        assertEquals("t9", AppealRepository2(database.appealSyncer2).getAppeals(7).single().appeal.typeId)
    }

    private fun <T> idleUntil(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()
    }

    @Test
    @Config(application = SolvomexApplication::class)
    fun appealOfAServerTypeMadeOnTheCreateScreenIsSentAndListed() {
        val component = SolvomexApplication.getComponent()
        component.signInAsTherapist()
        // the list asks for a full sync as it opens; the sync brings the client and the server's appeal types
        val list = DaggerAppealListComponent.builder().appComponent(component).module(AppealListModule(10, AppealListFragment())).build().createViewModel()
        await { component.syncManager.sync(10) }
        val viewModel = (AppealCreateComponent.builder().appComponent(component)
            .appealModule(ApiServiceModule(Fragment(), AppealTypesViewModelFactory.Params(10, null, null))).build() as AppealCreateComponent)
            .createPresenterFactory().create(AppealCreateViewModel::class.java)
        val types = idleUntil { viewModel.getAppealTypes().value }!!
        assertEquals(listOf("Question to the therapist", "Schedule change"), types.map { it.text }.sorted())

        // a blank type is refused with the required-field message
        viewModel.saveAppeal()
        assertEquals("The Appeal field is required.", viewModel.getState().value!!.message!!.text)
        viewModel.toggleSelection(types.single { it.text == "Schedule change" })
        viewModel.validateAppealTypes()
        assertEquals(true, idleUntil { viewModel.getProcessing().value })

        await { component.syncManager.sync(10) }
        val api = AppealApi(standIn.request, standIn.networkManager, Gson(), Provider { component.authManager.getValidPasswordToken() })
        val sent = (await { api.getAppeals(10, 0, 1, 10) } as Result2.Success).value.data.getItems().single()
        assertEquals("Schedule change", sent.type.text)
        val listed = idleUntil { runBlocking { list.stateFlow().first() }.appealItems.takeIf { it.isNotEmpty() } }
        assertNotNull(listed)
        assertEquals(listOf("Schedule change (1)"), listed!!.single().appeals.map { it.title })
    }
}
