package unnamed

import com.google.gson.Gson
import online.solvomex.data.user.api.model.ClientResponse
import online.solvomex.data.user.api.model.ClientsResponse
import org.json.JSONObject

class ClientApi(
    private val request: ApiRequester,
    private val networkManager: NetworkManager,
    private val gson: Gson,
    private val token: Provider<AuthAccount?>
) {
    suspend fun getClients(pageIndex: Int, pageSize: Int): Result<ClientsResponse> {
        // Throws IllegalStateException when no account is present or, below, when it is not a
        // password token; neither case becomes a Result.Failure.
        val t = checkNotNull(token.get())
        check(t.isPasswordToken)
        val response = request.execute(
            0,
            "https://app.example/api/users/clients/$pageIndex/$pageSize",
            hashMapOf("sort" to "id"),
            httpClient = networkManager.config,
            token = t
        ).await()
        // A success body must be a JSONObject; it is re-serialized and parsed by Gson, while a
        // failure passes through unchanged.
        return when (response) {
            is Result.Success -> Result.Success(gson.fromJson((response.data as JSONObject).toString(), ClientsResponse::class.java))
            is Result.Failure -> response
        }
    }

    suspend fun getClient(id: Long): Result<ClientResponse> {
        val t = checkNotNull(this.token.get())
        check(t.isPasswordToken)
        val response = request.execute(
            0,
            "https://app.example/api/users/clients/$id",
            httpClient = networkManager.config,
            token = t
        ).await()
        return when (response) {
            is Result.Success -> Result.Success(gson.fromJson((response.data as JSONObject).toString(), ClientResponse::class.java))
            is Result.Failure -> response
        }
    }
}
