package unnamed

import com.google.gson.Gson
import org.json.JSONObject
import online.solvomex.data.policies.api.model.PoliciesResponse

public class PoliciesApi(
    private val request: ApiRequest,
    private val networkManager: NetworkManager,
    private val gson: Gson
) {

    public suspend fun getPolicies(
        account: AuthAccount
    ): Result2<PoliciesResponse> {
        // Only client tokens are accepted. Any other token throws IllegalStateException before a
        // network call, instead of returning Result2.Error.
        if(!account.isClientToken) {
            error("Unable to perform request with no-client token")
        }
        with(networkManager.getRequestQueue()) {
            val result = request.execute(
                0,
                absoluteUrl = NetworkManager.baseUrl() + "page/terms",
                token = account,
                listener = this
            ).await()
            // Failures are passed through unchanged; only the success payload is parsed
            return when (result) {
                is Result2.Success -> Result2.Success(
                    gson.fromJson(result.value.toString(), PoliciesResponse::class.java)
                )
                is Result2.Error -> result
            }
        }
    }

}
