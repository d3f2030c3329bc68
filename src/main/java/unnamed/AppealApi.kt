package unnamed

import com.google.gson.Gson
import javax.inject.Provider
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import online.solvomex.data.appeal.api.model.AppealTypesResponse
import online.solvomex.data.appeal.api.model.AppealsResponse
import online.solvomex.network.entity.request.appeal.appealSerializersModule
import online.solvomex.network.entity.request.appeal.common.AppealSetInterface
import online.solvomex.network.entity.request.appeal.common.TypeSetInterface
import org.json.JSONObject

/**
 * Every call needs an account from the token provider holding a password token. Otherwise it
 * throws IllegalStateException instead of returning Result.Error.
 */
internal class AppealApi(
    private val request: ApiRequester,
    private val networkManager: NetworkManager,
    private val gson: Gson,
    private val token: Provider<AuthAccount?>
) {

    suspend fun getAppeals(
        lastOrganizationID: Long,
        lastSyncDate: Long,
        identityPage: Int,
        identitySize: Int
    ): Result<AppealsResponse> {
        val accountToken = checkNotNull(token.get())
        check(accountToken.isPasswordToken())

        // Org id, page index and page size travel in the path. The last sync date goes as the
        // "date" query parameter.
        val endpoint = "https://backend.example/api/appeals/synchronize/$lastOrganizationID/${identityPage}/$identitySize"
        val params = hashMapOf(
            "date" to lastSyncDate.toString()
        )
        val result = request.execute(
            method = 0,
            endpoint = endpoint,
            parameters = params,
            config = networkManager.getHttpConfig(),
            authorization = accountToken,
        ).await()
        // A Gson parse failure on a successful response throws rather than becoming Result.Error.
        return when (result) {
            is Result.Success -> Result.Success(gson.fromJson(result.data.toString(), AppealsResponse::class.java))
            is Result.Error -> result
        }
    }

    suspend fun getTypes(
        lastOrganizationID: Long,
        lastSyncDate: Long,
        identityPage: Int,
        identitySize: Int
    ): Result<AppealTypesResponse> {
        val accountToken = checkNotNull(token.get())
        check(accountToken.isPasswordToken())

        val endpoint = "https://backend.example/api/appeals/types/synchronize/$lastOrganizationID/${identityPage}/$identitySize"
        val params = hashMapOf(
            "date" to lastSyncDate.toString()
        )
        val result = request.execute(
            method = 0,
            endpoint = endpoint,
            parameters = params,
            config = networkManager.getHttpConfig(),
            authorization = accountToken,
        ).await()
        return when (result) {
            is Result.Success -> Result.Success(gson.fromJson(result.data.toString(), AppealTypesResponse::class.java))
            is Result.Error -> result
        }
    }

    suspend fun postAppealSet(appealSet: AppealSetInterface): Result<Boolean> {
        val accountToken = checkNotNull(token.get())
        check(accountToken.isPasswordToken())
        // The discriminator key "classType" names the concrete subtype in the body. encodeDefaults
        // = false leaves out properties still at their default value.
        val json = Json {
            serializersModule = appealSerializersModule
            classDiscriminator = "classType"
            encodeDefaults = false
            ignoreUnknownKeys = true
        }
        // This resolves a polymorphic serializer for the interface. The runtime subtype must be
        // registered in appealSerializersModule or encoding throws.
        val jsonString = json.encodeToString(
            json.serializersModule.serializer(typeOf<AppealSetInterface>()),
            appealSet
        )

        // JSONObject needs a top-level JSON object; polymorphic encoding with a discriminator
        // yields one.
        val body = JSONObject(jsonString)
        val endpoint = "https://backend.example/api/appeals/synchronize/"
        val result = request.execute(
            method = 1,
            endpoint = endpoint,
            jsonBodyParameters = body,
            config = networkManager.getHttpConfig(),
            authorization = accountToken,
        ).await()
        // The response body is ignored; any success maps to true.
        return when (result) {
            is Result.Success -> Result.Success(true)
            is Result.Error -> result
        }
    }

    suspend fun postTypeSet(typeSet: TypeSetInterface): Result<Boolean> {
        val accountToken = checkNotNull(token.get())
        check(accountToken.isPasswordToken())
        val json = Json {
            serializersModule = appealSerializersModule
            classDiscriminator = "classType"
            encodeDefaults = false
            ignoreUnknownKeys = true
        }
        val jsonString = json.encodeToString(
            json.serializersModule.serializer(typeOf<TypeSetInterface>()),
            typeSet
        )

        val body = JSONObject(jsonString)
        val endpoint = "https://backend.example/api/appeals/types/synchronize"
        val result = request.execute(
            method = 1,
            endpoint = endpoint,
            jsonBodyParameters = body,
            config = networkManager.getHttpConfig(),
            authorization = accountToken,
        ).await()
        return when (result) {
            is Result.Success -> Result.Success(true)
            is Result.Error -> result
        }
    }
}
