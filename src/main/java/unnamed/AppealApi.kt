/*
 * Wraps four calls to a remote appeals service: paged downloads of appeals and of appeal types
 * since a given sync date, and uploads of an appeal set or a type set. Each method reads the
 * account from the token provider and builds an absolute URL from NetworkManager.baseUrl(). It
 * sends the request through ApiRequest.execute on the network manager's request queue and suspends
 * on await for a Result2. Downloads use request type 0 and map the success value with Gson into a
 * response model. Uploads use type 1 with a kotlinx.serialization JSON body and reduce success to
 * true; errors pass through unchanged.
 */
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
 * throws IllegalStateException instead of returning Result2.Error.
 */
internal class AppealApi(
    private val request: ApiRequest,
    private val networkManager: NetworkManager,
    private val gson: Gson,
    private val token: Provider<AuthAccount?>
) {

    suspend fun getAppeals(
        lastOrganizationID: Long,
        lastSyncDate: Long,
        identityPage: Int,
        identitySize: Int
    ): Result2<AppealsResponse> {
        val accountToken = checkNotNull(token.get())
        check(accountToken.isPasswordToken)

        // The organization id, page and size go in the path, for example 5, 2 and 50 give baseUrl
        // + "appeals/synchronize/5/2/50", while the sync date travels separately as a parameter.
        val endpoint = NetworkManager.baseUrl() + "appeals/synchronize/$lastOrganizationID/${identityPage}/$identitySize"
        // The Long sync date is sent as its plain decimal string under the key "date".
        val params = hashMapOf(
            "date" to lastSyncDate.toString()
        )
        val result = request.execute(
            type = 0,
            absoluteUrl = endpoint,
            params = params,
            listener = networkManager.getRequestQueue(),
            token = accountToken,
        ).await()
        // A Gson parse failure on a successful response throws rather than becoming Result2.Error.
        return when (result) {
            is Result2.Success -> Result2.Success(gson.fromJson(result.value.toString(), AppealsResponse::class.java))
            is Result2.Error -> result
        }
    }

    suspend fun getTypes(
        lastOrganizationID: Long,
        lastSyncDate: Long,
        identityPage: Int,
        identitySize: Int
    ): Result2<AppealTypesResponse> {
        val accountToken = checkNotNull(token.get())
        check(accountToken.isPasswordToken)

        // Same shape as the appeals download, with only "types/" added to the path, so paging and
        // date rules match.
        val endpoint = NetworkManager.baseUrl() + "appeals/types/synchronize/$lastOrganizationID/${identityPage}/$identitySize"
        val params = hashMapOf(
            "date" to lastSyncDate.toString()
        )
        val result = request.execute(
            type = 0,
            absoluteUrl = endpoint,
            params = params,
            listener = networkManager.getRequestQueue(),
            token = accountToken,
        ).await()
        return when (result) {
            is Result2.Success -> Result2.Success(gson.fromJson(result.value.toString(), AppealTypesResponse::class.java))
            is Result2.Error -> result
        }
    }

    /**
     * The result carries no server data, only true on success or the Error from execute.
     */
    suspend fun postAppealSet(appealSet: AppealSetInterface): Result2<Boolean> {
        val accountToken = checkNotNull(token.get())
        check(accountToken.isPasswordToken)
        // A new Json instance is built on every call. The subtype name is written under
        // "classType", and properties left at their default values are omitted. ignoreUnknownKeys
        // only affects decoding, so it has no effect on this encode.
        val json = Json {
            serializersModule = appealSerializersModule
            classDiscriminator = "classType"
            encodeDefaults = false
            ignoreUnknownKeys = true
        }
        // Asking for the serializer of the interface type makes the lookup polymorphic, so the
        // concrete class of appealSet must be registered in appealSerializersModule or encoding
        // throws.
        val jsonString = json.encodeToString(
            json.serializersModule.serializer(typeOf<AppealSetInterface>()),
            appealSet
        )

        // The encoded string is re-parsed into a JSONObject because execute takes the body in that
        // form.
        val body = JSONObject(jsonString)
        // This URL ends with a slash, unlike the types upload URL.
        val endpoint = NetworkManager.baseUrl() + "appeals/synchronize/"
        val result = request.execute(
            type = 1,
            absoluteUrl = endpoint,
            body = body,
            listener = networkManager.getRequestQueue(),
            token = accountToken,
        ).await()
        return when (result) {
            is Result2.Success -> Result2.Success(true)
            is Result2.Error -> result
        }
    }

    suspend fun postTypeSet(typeSet: TypeSetInterface): Result2<Boolean> {
        val accountToken = checkNotNull(token.get())
        check(accountToken.isPasswordToken)
        // Same encoder settings as postAppealSet, so a type set is written with the same
        // "classType" discriminator.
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
        val endpoint = NetworkManager.baseUrl() + "appeals/types/synchronize"
        val result = request.execute(
            type = 1,
            absoluteUrl = endpoint,
            body = body,
            listener = networkManager.getRequestQueue(),
            token = accountToken,
        ).await()
        return when (result) {
            is Result2.Success -> Result2.Success(true)
            is Result2.Error -> result
        }
    }
}
