/*
 * Wraps ConnectivityManager callbacks in a cold Flow. Each collector registers its own callback
 * and gets the state at the start. The callback is unregistered when collection stops, and
 * repeated equal states are dropped.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The device's network connection: the current state first, then each change. */
class ConnectionManager(context: Context) {
    private val connectivity =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun currentState() =
        if (connectivity.activeNetworkInfo?.isConnected == true) ConnectionState.CONNECTED
        else ConnectionState.DISCONNECTED

    fun observeConnectionState(): Flow<ConnectionState> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(ConnectionState.CONNECTED)
            }

            // Losing one network need not mean the device is offline, so the state is read again
            // rather than set to DISCONNECTED.
            override fun onLost(network: Network) {
                trySend(currentState())
            }
        }
        // This is sent before registering, so a collector gets a value even if no callback ever
        // fires. A null active network counts as DISCONNECTED.
        trySend(currentState())
        connectivity.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        awaitClose { connectivity.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
