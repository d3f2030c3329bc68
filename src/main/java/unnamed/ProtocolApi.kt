/*
 * Fetches one protocol at a time from the server with an authenticated request and turns each JSON
 * reply into a typed model through Gson. Each fetch method takes a token, requires it to be a
 * password token, and appends a path to NetworkManager.baseUrl(). It then sends the request
 * through request.execute on the network manager's queue and suspends on await(). On
 * Result2.Success the JSONObject is turned back into text and parsed into the model class; a
 * Result2.Error is returned unchanged. The trailing members let this object act as the client that
 * ProtocolRepository reads, with requestJson mapping Result2 into DataResult.
 */
package unnamed

import com.google.gson.Gson
import javax.inject.Provider
import online.solvomex.data.protocol.api.model.IsProtocolVersionEqualResponse
import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse
import org.json.JSONObject

/**
 * The token provider is read again on every call, so each request uses whatever token it holds at
 * that moment; getMandProtocol is the one fetch that takes its token from the caller instead.
 */
class ProtocolApi(val gson: Gson, val networkManager: NetworkManager, val request: ApiRequest, val token: Provider<AuthTokenInfo?>) {

    /**
     * Fetch chain protocol
     * */
    suspend fun getChainProtocol(protocolId: Long): Result2<AssignedProtocolResponse> {
        // checkNotNull throws IllegalStateException when the provider has no token, and check
        // throws the same type with this message when isPasswordToken is false, so no request is
        // sent in either case.
        val t = checkNotNull(token.get())
        check(t.isPasswordToken) { "Unable to perform request with no-password token" }

        // The id goes straight into the path: protocolId 42 gives baseUrl() +
        // "protocols/synchronize/chain/42".
        val url = NetworkManager.baseUrl() + "protocols/synchronize/chain/$protocolId"
        // The first argument is the same method slot that requestJson fills from its method
        // parameter; await() suspends until the queued request finishes.
        val response = request.execute(
            0,
            url,
            listener = networkManager.getRequestQueue(),
            token = t
        ).await()
        return when (response) {
            is Result2.Success -> {
                // The cast throws ClassCastException if the success value is not a JSONObject;
                // toString() turns it back into text so Gson can bind it to the model class.
                val json = response.value as JSONObject
                Result2.Success(gson.fromJson(json.toString(), AssignedProtocolResponse::class.java))
            }
            is Result2.Error -> response
        }
    }

    /**
     * Same steps as getChainProtocol against the dtt path, parsed into the dtt package's
     * AssignedProtocolResponse.
     */
    suspend fun getDttProtocol(protocolId: Long): Result2<online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse> {
        val t = checkNotNull(token.get())
        check(t.isPasswordToken)

        val url = NetworkManager.baseUrl() + "protocols/synchronize/dtt/$protocolId"
        val response = request.execute(
            0,
            url,
            listener = networkManager.getRequestQueue(),
            token = t
        ).await()
        return when (response) {
            is Result2.Success -> {
                val json = response.value as JSONObject
                Result2.Success(gson.fromJson(json.toString(), online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse::class.java))
            }
            is Result2.Error -> response
        }
    }

    /**
     * Check if protocol version is equal to provided version
     * */
    suspend fun getIsProtocolNotChangedOnServer(protocolId: Long, version: Long): Result2<IsProtocolVersionEqualResponse> {
        val t = checkNotNull(token.get())
        check(t.isPasswordToken)

        // Both numbers go into the path: protocolId 7 and version 3 give
        // "protocols/assigned/7/is-version-equal/3" after the base URL.
        val url = NetworkManager.baseUrl() + "protocols/assigned/$protocolId/is-version-equal/$version"
        val response = request.execute(
            0,
            url,
            listener = networkManager.getRequestQueue(),
            token = t
        ).await()
        return when (response) {
            is Result2.Success -> {
                val json = response.value as JSONObject
                Result2.Success(gson.fromJson(json.toString(), IsProtocolVersionEqualResponse::class.java))
            }
            is Result2.Error -> response
        }
    }

    /**
     * Takes the token as an argument and never reads the provider, so the provider's current token
     * has no effect here; the token must still be a password token or check throws
     * IllegalStateException.
     */
    suspend fun getMandProtocol(authToken: AuthTokenInfo, protocolId: Long): Result2<online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse> {
        val t = authToken
        check(t.isPasswordToken) { "Unable to perform request with no-password token" }

        val url = NetworkManager.baseUrl() + "protocols/synchronize/mand/$protocolId"
        val response = request.execute(
            0,
            url,
            listener = networkManager.getRequestQueue(),
            token = t
        ).await()
        return when (response) {
            is Result2.Success -> {
                val json = response.value as JSONObject
                Result2.Success(gson.fromJson(json.toString(), online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse::class.java))
            }
            is Result2.Error -> response
        }
    }

    /**
     * Same steps as getChainProtocol against the shaping path, parsed into the shaping package's
     * model.
     */
    suspend fun getShapingProtocol(protocolId: Long): Result2<online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse> {
        val t = checkNotNull(token.get())
        check(t.isPasswordToken) { "Unable to perform request with no-password token" }

        val url = NetworkManager.baseUrl() + "protocols/synchronize/shaping/$protocolId"
        val response = request.execute(
            0,
            url,
            listener = networkManager.getRequestQueue(),
            token = t
        ).await()
        return when (response) {
            is Result2.Success -> {
                val json = response.value as JSONObject
                Result2.Success(gson.fromJson(json.toString(), online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse::class.java))
            }
            is Result2.Error -> response
        }
    }

    /**
     * Same steps as getChainProtocol against the simple path, parsed into the simple package's
     * model.
     */
    suspend fun getSimpleProtocol(protocolId: Long): Result2<online.solvomex.data.protocol.api.model.simple.AssignedProtocolResponse> {
        val t = checkNotNull(token.get())
        check(t.isPasswordToken) { "Unable to perform request with no-password token" }

        val url = NetworkManager.baseUrl() + "protocols/synchronize/simple/$protocolId"
        val response = request.execute(
            0,
            url,
            listener = networkManager.getRequestQueue(),
            token = t
        ).await()
        return when (response) {
            is Result2.Success -> {
                val json = response.value as JSONObject
                Result2.Success(gson.fromJson(json.toString(), online.solvomex.data.protocol.api.model.simple.AssignedProtocolResponse::class.java))
            }
            is Result2.Error -> response
        }
    }

    /**
     * Same steps as getChainProtocol against the vcd path, parsed into the vcd package's model.
     */
    suspend fun getVCDProtocol(protocolId: Long): Result2<online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse> {
        val t = checkNotNull(token.get())
        check(t.isPasswordToken) { "Unable to perform request with no-password token" }

        val url = NetworkManager.baseUrl() + "protocols/synchronize/vcd/$protocolId"
        val response = request.execute(
            0,
            url,
            listener = networkManager.getRequestQueue(),
            token = t
        ).await()
        return when (response) {
            is Result2.Success -> {
                val json = response.value as JSONObject
                Result2.Success(gson.fromJson(json.toString(), online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse::class.java))
            }
            is Result2.Error -> response
        }
    }

    // The client shape ProtocolRepository's own requests read: the token holder, the queue that
    // takes a JSON request and answers a DataResult, and its request settings (Volley's default
    // retry policy).
    val tokenHolder get() = token
    /**
     * Returning this makes ProtocolApi its own queue, so a reader that asks for the queue gets
     * this object and its requestJson.
     */
    val requestQueue get() = this
    val requestSettings get() = this
    val policy: com.android.volley.RetryPolicy? get() = null

    /**
     * Sends method, url and the optional body with an AuthAccount token and waits for the result.
     * The result comes back already inside a completed CompletableDeferred, so a caller's await()
     * returns at once. Success and Error values are carried over unchanged into the matching
     * DataResult case.
     */
    suspend fun requestJson(method: Int, url: String, body: JSONObject? = null, policy: com.android.volley.RetryPolicy?, token: AuthAccount) =
        kotlinx.coroutines.CompletableDeferred(when (val r = request.execute(method, url, body = body, listener = networkManager.getRequestQueue(), token = token).await()) {
            is Result2.Success -> DataResult.Success(r.value)
            is Result2.Error -> DataResult.Error(r.value)
        })
}
