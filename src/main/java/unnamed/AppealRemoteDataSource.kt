/*
 * Exposes the appeal endpoints of AppealApi as suspend functions, each wrapped in safeApiCall with
 * its own error message so a caller gets a Result2 rather than a raw response. Two functions fetch
 * lists (appeals, appeal types) and two post sets, the posts yielding Result2<Boolean>.
 */
package unnamed

import online.solvomex.data.appeal.api.model.AppealTypesResponse
import online.solvomex.data.appeal.api.model.AppealsResponse
import online.solvomex.network.entity.request.appeal.common.AppealSetInterface
import online.solvomex.network.entity.request.appeal.common.TypeSetInterface

internal class AppealRemoteDataSource(
    private val appealApi: AppealApi,
) {

    /**
     * The four arguments pass unchanged and in this order to AppealApi.getAppeals; any failure
     * reaches the caller through safeApiCall as a Result2.
     */
    suspend fun getAppeals(clientId: Long, appealId: Long, size: Int, limit: Int): Result2<AppealsResponse> =
        safeApiCall(
            apiCall = { appealApi.getAppeals(clientId, appealId, size, limit) },
            errorMessage = "Unable to get appeals list",
        )

    /**
     * Arguments go to getTypes in the same order; the last one is a page here, where
     * getAppeals takes a limit.
     */
    suspend fun getTypesSynchronize(clientId: Long, appealId: Long, size: Int, page: Int): Result2<AppealTypesResponse> =
        safeApiCall(
            apiCall = { appealApi.getTypes(clientId, appealId, size, page) },
            errorMessage = "Unable to get appeals list",
        )

    suspend fun postAppealSet(appealSet: AppealSetInterface): Result2<Boolean> =
        safeApiCall(
            apiCall = { appealApi.postAppealSet(appealSet) },
            errorMessage = "Unable to post appeal set"
        )

    suspend fun postTypeSet(typeSet: TypeSetInterface): Result2<Boolean> {
        return safeApiCall(
            apiCall = { appealApi.postTypeSet(typeSet) },
            errorMessage = "Unable to post appeals type set")
    }
}
