/*
 * Calls the bid synchronization endpoints: getBids pages a user's bids from a given date, and
 * saveBid uploads a BidSynchronizeRequest. Both take the current account from the provider and
 * require it to be non-null and a password token, otherwise they throw IllegalStateException. Each
 * builds its URL on NetworkManager.baseUrl(), runs the request on the network manager's queue and
 * awaits it. Any Result2.Error is passed through unchanged.
 */
package unnamed

import javax.inject.Provider
import org.threeten.bp.Instant
import com.google.gson.Gson
import javax.inject.Inject
import online.solvomex.data.bid.api.model.BidSynchronizeRequest
import online.solvomex.data.bid.api.model.BidSynchronizeResponse
import org.json.JSONObject

class BidApi @Inject constructor(
    private val gson: Gson,
    private val networkManager: NetworkManager,
    private val request: ApiRequest,
    private val token: Provider<AuthAccount>,
) {
    suspend fun getBids(
        userId: Long,
        offset: Int,
        limit: Int,
        date: Instant?
    ): Result2<BidSynchronizeResponse> {
        val authToken = checkNotNull(token.get())
        check(authToken.isPasswordToken)

        // offset and limit are path segments; for example, user 7 with offset 0 and limit 50 gives
        // bids/users/7/synchronize/0/50.
        val url = NetworkManager.baseUrl() + "bids/users/$userId/synchronize/$offset/$limit"

        val params = HashMap<String, String>()
        // The only query parameter is date in epoch milliseconds; a null date throws here.
        params["date"] = date!!.toEpochMilli().toString()

        val apiCall =
            request.execute(
                0,
                url,
                params,
                null,
                networkManager.getRequestQueue(),
                authToken
            )

        return when (val result = apiCall.await()) {
            is Result2.Success -> {
                // The success payload is turned back into text and parsed by Gson, so malformed
                // JSON throws here instead of becoming an Error.
                Result2.Success(
                    gson.fromJson(
                        result.value.toString(),
                        BidSynchronizeResponse::class.java
                    )
                )
            }

            is Result2.Error -> result
        }
    }

    suspend fun saveBid(bidSynchronizeRequest: BidSynchronizeRequest): Result2<Unit> {
        val authToken = checkNotNull(token.get())
        check(authToken.isPasswordToken)

        val url = NetworkManager.baseUrl() + "bids/synchronize"

        // The request is serialized by Gson and then parsed again into a JSONObject, the body type
        // that request.execute is given.
        val body = JSONObject(gson.toJson(bidSynchronizeRequest))

        val apiCall =
            request.execute(
                1,
                url,
                null,
                body,
                networkManager.getRequestQueue(),
                authToken
            )

        return when (val result = apiCall.await()) {
            is Result2.Success -> {
                // The response body is discarded; only success or error is reported.
                Result2.Success(Unit)
            }

            is Result2.Error -> result
        }
    }
}
