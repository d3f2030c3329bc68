/*
 * Wraps four authenticated calls to the server's undesirable-behavior synchronization endpoints.
 * Each method reads the token from the provider, insists it exists and is a password token, builds
 * a URL from NetworkManager.baseUrl(), and awaits request.execute on the shared request queue. The
 * two fetch methods page through one subject's data and turn the JSON object reply into a response
 * model with Gson. The two post methods encode a polymorphic set with kotlinx.serialization and
 * reduce success to true. Errors from execute are handed back unchanged, so callers must match on
 * Result2.
 */
package unnamed

import javax.inject.Provider
import com.google.gson.Gson
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import online.solvomex.data.undesirablebehavior.api.model.UndesirableBehaviorUnitTypesSynchronizeGetResponse
import online.solvomex.data.undesirablebehavior.api.model.UndesirableBehaviorsSynchronizeGetResponse
import online.solvomex.network.entity.request.undesirablebehavior.common.TypeSetInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.UndesirableBehaviorSetInterface
import online.solvomex.network.entity.request.undesirablebehavior.undesirableBehaviorSerializersModule
import org.json.JSONObject

/**
 * token.get() runs at the start of every call, so each request uses whatever token the provider
 * supplies at that moment.
 */
class UndesirableBehaviorApi(private val request: ApiRequest,
                             private val networkManager: NetworkManager,
                             private val gson: Gson,
                             private val token: Provider<AuthTokenInfo>) {
    suspend fun getUndesirableBehaviorUnitTypes(subjectId: Long, date: Long, page: Int, size: Int): Result2<UndesirableBehaviorUnitTypesSynchronizeGetResponse> {
        val accessToken = token.get()
        // checkNotNull and check throw IllegalStateException before any network work when the
        // token is missing or not a password token; this failure is thrown rather than returned as
        // Result2.Error.
        checkNotNull(accessToken)
        check(accessToken.isPasswordToken)
        // For example, subjectId 5, page 0 and size 50 give the path suffix
        // "undesirablebehaviors/units/types/synchronize/5/0/50".
        val url = NetworkManager.baseUrl() + "undesirablebehaviors/units/types/synchronize/${subjectId}/${page}/${size}"
        val data = HashMap<String, String>()
        // The date travels as a decimal string under the key "date", so 42 becomes "42".
        data["date"] = date.toString()
        val result = request.execute(0, url, data, listener = networkManager.getRequestQueue(), token = accessToken).await()
        // A successful value is cast to JSONObject and turned back into text for Gson, so a reply
        // that is not a JSON object throws ClassCastException here.
        return when (result) {
            is Result2.Success -> Result2.Success(
                gson.fromJson(
                    (result.value as JSONObject).toString(),
                    UndesirableBehaviorUnitTypesSynchronizeGetResponse::class.java
                )
            )
            is Result2.Error -> result
        }
    }

    /**
     * Same contract as getUndesirableBehaviorUnitTypes, but the path has no "units/types" segment
     * and the reply maps to a different model.
     */
    suspend fun getUndesirableBehaviors(subjectId: Long, date: Long, page: Int, size: Int): Result2<UndesirableBehaviorsSynchronizeGetResponse> {
        val accessToken = token.get()
        checkNotNull(accessToken)
        check(accessToken.isPasswordToken)
        val url = NetworkManager.baseUrl() + "undesirablebehaviors/synchronize/${subjectId}/${page}/${size}"
        val data = HashMap<String, String>()
        data["date"] = date.toString()
        val result = request.execute(0, url, data, listener = networkManager.getRequestQueue(), token = accessToken).await()
        return when (result) {
            is Result2.Success -> Result2.Success(
                gson.fromJson(
                    (result.value as JSONObject).toString(),
                    UndesirableBehaviorsSynchronizeGetResponse::class.java
                )
            )
            is Result2.Error -> result
        }
    }

    suspend fun postTypeSet(typeSet: TypeSetInterface): Result2<Boolean> {
        val accessToken = token.get()
        checkNotNull(accessToken)
        check(accessToken.isPasswordToken)
        // A new Json instance is built on every call; with encodeDefaults off, properties left at
        // their default values are omitted from the body.
        val json = Json {
            serializersModule = undesirableBehaviorSerializersModule
            classDiscriminator = "classType"
            encodeDefaults = false
            ignoreUnknownKeys = true
        }
        // The interface serializer makes encoding polymorphic through
        // undesirableBehaviorSerializersModule, so the JSON carries a "classType" field naming the
        // concrete subtype. The text is parsed into a JSONObject because execute takes the
        // body in that form.
        val data = JSONObject(json.encodeToString(json.serializersModule.serializer<TypeSetInterface>(), typeSet).toString())
        // Only the outcome matters: any successful response yields true and its content is
        // discarded.
        val result = request.execute(1, NetworkManager.baseUrl() + "undesirablebehaviors/units/types/synchronize", body = data, listener = networkManager.getRequestQueue(), token = accessToken).await()
        return when (result) {
            is Result2.Success -> Result2.Success(true)
            is Result2.Error -> result
        }
    }

    suspend fun postUndesirableBehaviorSet(undesirableBehaviorSet: UndesirableBehaviorSetInterface): Result2<Boolean> {
        val accessToken = token.get()
        checkNotNull(accessToken)
        check(accessToken.isPasswordToken)
        val json = Json {
            serializersModule = undesirableBehaviorSerializersModule
            classDiscriminator = "classType"
            encodeDefaults = false
            ignoreUnknownKeys = true
        }
        // Same polymorphic encoding as postTypeSet, using the UndesirableBehaviorSetInterface
        // serializer so the concrete subtype is named in "classType".
        val data = JSONObject(json.encodeToString(json.serializersModule.serializer<UndesirableBehaviorSetInterface>(), undesirableBehaviorSet).toString())
        val result = request.execute(1, NetworkManager.baseUrl() + "undesirablebehaviors/synchronize/", body = data, listener = networkManager.getRequestQueue(), token = accessToken).await()
        return when (result) {
            is Result2.Success -> Result2.Success(true)
            is Result2.Error -> result
        }
    }
}
