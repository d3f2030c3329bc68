/*
 * Forwards each UndesirableBehaviorApi call, wrapped in a lambda, to safeApiCall along with a
 * failure message, and returns the result as Result2. There are two paged reads over a time range
 * and two posts.
 */
package unnamed

import online.solvomex.data.undesirablebehavior.api.model.UndesirableBehaviorUnitTypesSynchronizeGetResponse
import online.solvomex.data.undesirablebehavior.api.model.UndesirableBehaviorsSynchronizeGetResponse
import online.solvomex.network.entity.request.undesirablebehavior.common.TypeSetInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.UndesirableBehaviorSetInterface

class UndesirableBehaviorRemoteDataSource(
    private val api: UndesirableBehaviorApi
) {
    /**
     * timeFrom, timeTo, page and pageSize are passed to the API in the same order and unchanged,
     * so paging and range checks are left to the API.
     */
    suspend fun getUndesirableBehaviorUnitTypes(
        timeFrom: Long,
        timeTo: Long,
        page: Int,
        pageSize: Int
    ): Result2<UndesirableBehaviorUnitTypesSynchronizeGetResponse> = safeApiCall({
        api.getUndesirableBehaviorUnitTypes(
            timeFrom, timeTo, page, pageSize
        )
    }, "Unable to get undesirable behavior list")

    /**
     * Takes the same four arguments as the unit-type fetch but returns the behaviors response
     * instead.
     */
    suspend fun getUndesirableBehaviors(
        timeFrom: Long,
        timeTo: Long,
        page: Int,
        pageSize: Int
    ): Result2<UndesirableBehaviorsSynchronizeGetResponse> = safeApiCall({
        api.getUndesirableBehaviors(
            timeFrom, timeTo, page, pageSize
        )
    }, "Unable to get undesirable behavior list")

    /**
     * The Boolean inside Result2 is whatever api.postTypeSet returns for the given type set.
     */
    suspend fun postTypeSet(
        typeSet: TypeSetInterface
    ): Result2<Boolean> = safeApiCall({
        api.postTypeSet(typeSet)
    }, "Unable to post undesirable behavior type set")

    /**
     * Works like postTypeSet, but sends an undesirable behavior set and has its own failure
     * message.
     */
    suspend fun postUndesirableBehaviorSet(
        undesirableBehaviorSet: UndesirableBehaviorSetInterface
    ): Result2<Boolean> = safeApiCall({
        api.postUndesirableBehaviorSet(undesirableBehaviorSet)
    }, "Unable to post undesirable behavior set")
}
