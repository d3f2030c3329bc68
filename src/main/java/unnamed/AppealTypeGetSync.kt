/*
 * Downloads one client's appeal types from the repository page by page and saves each one locally,
 * marked as synchronized and given that client's id. The operator drives the loop, and each page
 * goes through fetch, unwrap, then save.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.appeal.api.model.AppealTypeResponseData
import online.solvomex.data.appeal.api.model.toAppealType

class AppealTypeGetSync(
    private val appealRepository: AppealRepository
) {
    data class Params(val clientId: Long, val previousSyncTime: Instant)

    /**
     * Pages start at 1, with 10 items each, and continue until a response reports no more pages.
     * For example, three pages mean calls for pages 1, 2 and 3. An exception from any page ends
     * the loop.
     */
    suspend operator fun invoke(params: Params) {
        var page = 1
        val pageSize = 10
        do {
            val hasMore =
                syncAppealTypes(params.clientId, params.previousSyncTime, page, pageSize)
            page++
        } while (hasMore)
    }

    suspend fun syncAppealTypes(
        clientId: Long,
        previousSyncTime: Instant,
        page: Int,
        pageSize: Int
    ): Boolean {
        // The repository takes page size before page number.
        val response = appealRepository
            .getAppealTypes(clientId, previousSyncTime.toEpochMilli(), pageSize, page)
        // An error answer is thrown.
        val responseData = response.getOrThrow().data
        val appealTypeResponse = responseData.getItems()
        if (appealTypeResponse.isNotEmpty()) {
            saveAppealTypes(clientId, appealTypeResponse)
        }
        return responseData.getHasMorePages()
    }

    /**
     * Each item's id for the client and its synchronized flag come from here, not from the
     * response.
     */
    internal fun saveAppealTypes(clientId: Long, data: List<AppealTypeResponseData>) {
        data.forEach { item ->
            appealRepository.saveAppealType(
                item.toAppealType().copy(isSynchronized = true, clientId = clientId)
            )
        }
    }
}
