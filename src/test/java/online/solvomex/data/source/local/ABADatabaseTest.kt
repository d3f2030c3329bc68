/*
 * Runs the user store, the phase type DAO and the client search against an in-memory Room database
 * under Robolectric. Each test writes rows and reads them back through the same database instance,
 * and JUnit builds a new instance, and so a new database, for each test.
 */
package online.solvomex.data.source.local

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import online.solvomex.data.protocol.model.PhaseType
import online.solvomex.data.user.model.Client
import online.solvomex.data.user.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneId
import unnamed.UserStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ABADatabaseTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).build()

    @Test
    fun signedInUserIsKeptAndUpdated() = runBlocking {
        val store = UserStore(database.userDao)
        val user = User(7, "anna", "Anna K.", ZoneId.of("Europe/Moscow"), false, listOf("therapist", "curator"), false, "h1")
        // save is expected to return the user's own id 7, not a generated row id.
        assertEquals(7L, store.save(user))
        assertEquals(user, store.findUserByCredentials("anna", "h1"))
        // a later save without a password hash keeps the stored one
        store.save(user.copy(displayName = "Anna", isPoliciesAccepted = true, passwordHash = null))
        // The expected user keeps the first hash "h1" while taking the new display name and policy
        // flag.
        assertEquals(user.copy(displayName = "Anna", isPoliciesAccepted = true), store.findUser(7))
    }

    @Test
    fun phaseTypesAreReadBackById() = runBlocking {
        val maintenance = PhaseType(PhaseType.TYPE_MAINTENANCE, 3, "Maintenance", PhaseType.COLOR_MAINTENANCE)
        database.phaseTypeDao.insert(maintenance)
        // Id 99 has no row and is simply absent from the result, not an error.
        assertEquals(listOf(maintenance), database.phaseTypeDao.getByIds(longArrayOf(PhaseType.TYPE_MAINTENANCE, 99)))
    }

    @Test
    fun storedClientsAreFoundByCodeThroughTheSearchIndex() = runBlocking {
        val client = Client(3, "petya", "Petya", code = "AB-17", clinicalCenterId = 1, userId = 7, timeZone = ZoneId.of("UTC"))
        database.clientDao.insert(client)
        // The search is expected to match the code by prefix regardless of case: "ab*" finds
        // "AB-17", while "cd*" finds nothing.
        assertEquals(listOf(client), database.userDataRepository.searchClients("ab*").map { it.client })
        assertEquals(emptyList<Client>(), database.userDataRepository.searchClients("cd*").map { it.client })
    }
}
