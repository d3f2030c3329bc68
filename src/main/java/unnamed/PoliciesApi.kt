package unnamed

import com.google.gson.Gson
import online.solvomex.data.policies.api.model.PoliciesResponse

public class PoliciesApi(
    private val request: ApiRequest,
    private val networkManager: NetworkManager,
    private val gson: Gson
) {

    public suspend fun getPolicies(
        account: AuthAccount
    ): Result<PoliciesResponse> {
        // Only client tokens are accepted. Any other token throws IllegalStateException before a
        // network call, instead of returning Result.Error.
        if(!account.isClientToken()) {
            error("Unable to perform request with no-client token")
        }
        with(networkManager.getClient()) {
            val result = request.performRequest(
                0,
                url = "https://app.vendor.example/api/page/terms",
                account = account,
                client = this
            ).await()
            // Failures are passed through unchanged; only the success payload is parsed
            return when (result) {
                is Result.Success -> Result.Success(
                    gson.fromJson(result.data.toString(), PoliciesResponse::class.java)
                )
                is Result.Error -> result
            }
        }
    }

}
