package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** Job 21, synchronisation: the connection state that the no-connection overlay and the sync follow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun connectionStateFollowsTheNetwork() = runBlocking {
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val connection = ConnectionManager(context)
        val states = mutableListOf<ConnectionState>()
        val job = launch(Dispatchers.Unconfined) { connection.observeConnectionState().collect { states += it } }
        val network = ShadowNetwork.newInstance(1)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
        )
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        job.cancel()
        assertEquals(listOf(ConnectionState.DISCONNECTED, ConnectionState.CONNECTED, ConnectionState.DISCONNECTED), states)
        assertEquals(ConnectionState.DISCONNECTED, connection.observeConnectionState().first())
    }
}
