/*
 * Fetches client data for the signed-in account and turns the JSON replies into response models
 * with Gson. Both methods read the account from the provider and require a password token. They
 * send the request through ApiRequest on the NetworkManager's queue and await it. Error results
 * pass through unchanged.
 */
package unnamed

import com.google.gson.Gson
import javax.inject.Provider
import online.solvomex.data.user.api.model.ClientResponse
import online.solvomex.data.user.api.model.ClientsResponse
import org.json.JSONObject

class ClientApi(
    private val request: ApiRequest,
    private val networkManager: NetworkManager,
    private val gson: Gson,
    private val token: Provider<AuthAccount?>
) {
    suspend fun getClients(pageIndex: Int, pageSize: Int): Result2<ClientsResponse> {
        // Throws IllegalStateException when no account is present or, below, when it is not a
        // password token; neither case becomes a Result2.Error.
        val t = checkNotNull(token.get())
        check(t.isPasswordToken)
        // For example, getClients(2, 20) requests baseUrl + "users/clients/2/20" with sort=id.
        val response = request.execute(
            0,
            NetworkManager.baseUrl() + "users/clients/$pageIndex/$pageSize",
            hashMapOf("sort" to "id"),
            listener = networkManager.getRequestQueue(),
            token = t
        ).await()
        // A Success value that is not a JSONObject makes the cast throw instead of yielding an
        // Error.
        return when (response) {
            is Result2.Success -> Result2.Success(gson.fromJson((response.value as JSONObject).toString(), ClientsResponse::class.java))
            is Result2.Error -> response
        }
    }

    suspend fun getClient(id: Long): Result2<ClientResponse> {
        val t = checkNotNull(this.token.get())
        check(t.isPasswordToken)
        val response = request.execute(
            0,
            NetworkManager.baseUrl() + "users/clients/$id",
            listener = networkManager.getRequestQueue(),
            token = t
        ).await()
        return when (response) {
            is Result2.Success -> Result2.Success(gson.fromJson((response.value as JSONObject).toString(), ClientResponse::class.java))
            is Result2.Error -> response
        }
    }
}
