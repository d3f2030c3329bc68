/*
 * Builds StoreGroup over an in-memory app database, with the same seven stores the user repository
 * uses. The test saves a user, then writes one client with its curator, therapist, their links and
 * its centre twice, changing the names and code between rounds. It reads the client back both
 * through the DAO's relation and through StoreGroup, checking that the second round replaced the
 * first instead of adding rows.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.data.source.local.ABADatabase
import online.solvomex.data.user.model.Client
import online.solvomex.data.user.model.ClientCurator
import online.solvomex.data.user.model.ClientTherapist
import online.solvomex.data.user.model.ClinicalCenter
import online.solvomex.data.user.model.Curator
import online.solvomex.data.user.model.Therapist
import online.solvomex.data.user.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneId

/** The local half of ClientUserRepository: StoreGroup over the app's database, as the app component builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserStoresTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).build()
    private val stores = StoreGroup(ClientCuratorStore(db.clientCuratorQuery), ClientStore(db.clientDao), ClientTherapistSaver(db.clientTherapistSource),
        ClinicalCenterStore(db.clinicalCenterDao), CuratorRepository(db.curatorLoader), TherapistStore(db.therapistDao), UserStore(db.userDao))

    @Test
    fun aClientSynchronizedTwiceIsReadBackOnceWithItsCuratorTherapistAndCenter() = runBlocking {
        // User 7 is saved first because the client saved below refers to it through userId = 7.
        stores.saveUser(User(7, "anna", "Anna", ZoneId.of("UTC"), false, listOf("therapist")))
        // in ClientSync's order: the client, each curator and therapist with its link, the centre last
        for (round in 1..2) {
            stores.saveClient(Client(3, "petya", "Petya", code = "AB-$round", clinicalCenterId = 5, userId = 7, timeZone = ZoneId.of("UTC")))
            stores.saveCurator(Curator(11, "olga", "Olga $round"))
            stores.saveClientCurator(ClientCurator(clientId = 3, curatorId = 11))
            stores.saveTherapist(Therapist(12, "ivan", "Ivan $round"))
            stores.saveClientTherapist(ClientTherapist(clientId = 3, therapistId = 12))
            stores.saveClinicalCenter(ClinicalCenter(5, "Centre $round"))
        }
        val client = db.clientDao.observeClient(3).first()
        // "AB-2" shows that the second save of client 3 overwrote the first.
        assertEquals("AB-2", client.client.code)
        // A one-element list shows that the link and the curator were not duplicated by the second
        // round, and that the curator's name is the later one.
        assertEquals(listOf(Curator(11, "olga", "Olga 2")), client.curators)
        assertEquals(listOf(Therapist(12, "ivan", "Ivan 2")), client.therapists)
        assertEquals(ClinicalCenter(5, "Centre 2"), client.clinicalCenter)
        // StoreGroup's getClient returns the same client row that the DAO relation holds.
        assertEquals(client.client, stores.getClient(3))
    }
}
