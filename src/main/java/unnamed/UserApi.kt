/*
 * Builds user-synchronization URLs from the base URL and an epoch-millisecond timestamp. Each
 * request runs through the network manager's request queue with the current auth token, and the
 * call is awaited. A successful body is parsed with Gson into the matching response model, while a
 * Result2.Error is passed back unchanged.
 */
package unnamed

import com.google.gson.Gson
import javax.inject.Provider
import org.threeten.bp.Instant
import online.solvomex.data.user.api.model.UserSynchronizeCountersResponse
import online.solvomex.data.user.api.model.UserSynchronizeResponse

class UserApi (
    private val request: ApiRequest,
    private val networkManager: NetworkManager,
    private val gson: Gson,
    private val token: Provider<AuthTokenInfo>,
){

    suspend fun getSynchronization(
        clientId: Long,
        previousSyncTime: Instant
    ): Result2<UserSynchronizeResponse> {
        // A missing token or one that is not a password token throws IllegalStateException here
        // instead of producing a Result2.Error.
        val box = checkNotNull(token.get())
        check(box.isPasswordToken)
        val url = NetworkManager.baseUrl() + "users/synchronize/$clientId/${previousSyncTime.toEpochMilli()}"
        val response = request.execute(
            type = 0,
            absoluteUrl = url,
            listener = networkManager.getRequestQueue(),
            token = box
        ).await()

        return when (response) {
            is Result2.Success -> {
                // The body is turned back into a string and parsed; JSON that does not fit the
                // model makes Gson throw rather than yield an Error.
                Result2.Success(gson.fromJson(response.value.toString(), UserSynchronizeResponse::class.java))
            }
            is Result2.Error -> response
        }
    }

    /**
     * Unlike getSynchronization, the path carries only the timestamp and no client id.
     */
    suspend fun getSynchronizationCounters(
        previousSyncTime: Instant
    ): Result2<UserSynchronizeCountersResponse> {
        val box = checkNotNull(token.get())
        check(box.isPasswordToken)
        val url = NetworkManager.baseUrl() + "users/synchronize/changed-counters/${previousSyncTime.toEpochMilli()}"
        val response = request.execute(
            type = 0,
            absoluteUrl = url,
            listener = networkManager.getRequestQueue(),
            token = box
        ).await()

        return when (response) {
            is Result2.Success -> Result2.Success(gson.fromJson(response.value.toString(), UserSynchronizeCountersResponse::class.java))
            is Result2.Error -> response
        }
    }
}
