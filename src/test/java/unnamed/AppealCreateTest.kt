/*
 * Runs the appeal path against an in-memory Room database and a StandIn server. Types and an
 * appeal are saved through AppealRepository, then read back three ways: by GetAppealTypesByClient,
 * straight from AppealRepository2, and through the ObserveAppeals flow. Last, a type re-saved
 * under a new id is checked to carry the stored appeal. Each test instance builds its own database
 * and StandIn, and close releases both after the test.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.data.appeal.model.Appeal
import online.solvomex.data.appeal.model.AppealType
import online.solvomex.data.source.local.ABADatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/** Job 16, appeals: a client's appeal types listed; a new appeal of a chosen type stored, waiting to be sent, and listed with the client's appeals of the day (the create page from the start: QuickActionTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppealCreateTest {
    /**
     * runBlocking keeps the repository calls on the test thread, which Robolectric treats as the
     * main thread, and Room refuses queries there unless they are allowed.
     */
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

    /**
     * clientId defaults to 7, the client under test, so only a type built with another id, such as
     * t3 for client 8, falls outside that client's lists.
     */
    private fun type(id: String, text: String, clientId: Long = 7) = AppealType(id, text, now, clientId = clientId)

    @Test
    fun appealOfAChosenTypeIsStoredAndAReenteredTypeTakesOverItsAppeals() = runBlocking {
        assertEquals(DataResult.Success(Unit), repository.saveAppealTypes(type("t1", "Tantrum"), type("t2", "Refusal"), type("t3", "Other", clientId = 8)))
        val chosen = type("t1", "Tantrum")
        assertEquals(DataResult.Success(Unit), repository.saveAppeals(AppealWithType2(Appeal("a1", 7, "t1", now), chosen)))

        val listed = GetAppealTypesByClient(repository, mappers.appealTypeDataToDomainMapper())(GetAppealTypesByClient.Params(7))
        // Only t1 and t2 belong to client 7, so t3 is left out; the names are sorted because the
        // listing's order is not what is checked.
        assertEquals(listOf("Refusal", "Tantrum"), listed.map { it.text }.sorted())
        val waiting = AppealRepository2(database.appealSyncer2).getAppeals(7)
        assertEquals(listOf("a1" to "Tantrum"), waiting.map { it.appeal.id to it.appealType.text })

        val observe = ObserveAppeals(repository, mappers.appealDetailedFromEntityMapper(mappers.appealDataToDomainMapper(), mappers.appealTypeDataToDomainMapper()), DispatcherProvider())
        // The window ends on the day of now, when a1 was made, so a1 falls inside it.
        observe(ObserveAppeals.Params(7, LocalDate.parse("2026-12-11"), LocalDate.parse("2026-12-17")))
        assertEquals(listOf("a1" to "Tantrum"), observe.flow().first().map { it.appeal.id to it.type.text })

        // The same text entered again under a new id: the stored appeals move to the new type.
        repository.saveAppealTypes(type("t9", "Tantrum"))
        assertEquals("t9", AppealRepository2(database.appealSyncer2).getAppeals(7).single().appeal.typeId)
    }
}
