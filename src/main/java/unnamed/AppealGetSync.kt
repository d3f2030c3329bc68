/*
 * Pulls a client's appeals from the repository page by page, ten per page starting at page 1, and
 * stores each appeal together with its type. invoke drives the loop, syncAppeals fetches and saves
 * one page and reports whether another follows, and saveAppeals writes each type before its
 * appeal.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.appeal.api.model.AppealResponseData
import online.solvomex.data.appeal.api.model.toAppeal
import online.solvomex.data.appeal.api.model.toAppealType

class AppealGetSync(
    private val appealRepository: AppealRepository,
) {
    data class Params (val clientId: Long, val previousSyncTime: Instant)

    suspend operator fun invoke(params: Params) {
        var page = 1
        val pageSize = 10

        while (true) {
            // A failed fetch throws from getOrThrow in syncAppeals and ends this loop; pages saved
            // before that stay stored.
            val hasMorePages = syncAppeals(params.clientId, params.previousSyncTime, page, pageSize)
            if (hasMorePages) {
                page++
            } else {
                break
            }
        }
    }

    private fun saveAppeals(clientId: Long, appeals: List<AppealResponseData>) {
        for (appeal in appeals) {
            // The type is saved first, stamped with the caller's clientId and marked synchronized.
            appealRepository.saveAppealType(
                appeal.type.toAppealType().copy(
                    isSynchronized = true,
                    clientId = clientId,
                )
            )
            appealRepository.saveAppeal(
                appeal.toAppeal(),
            )
        }
    }

    private suspend fun syncAppeals(
        clientId: Long,
        previousSyncTime: Instant?,
        page: Int,
        pageSize: Int
    ): Boolean {
        // A null time becomes 0 ms, the epoch itself; invoke always passes a non-null time.
        val previousSyncTimeMillis = previousSyncTime?.toEpochMilli() ?: 0L
        val response = appealRepository.fetchAppeals(
            clientId,
            previousSyncTimeMillis,
            pageSize,
            page
        )
        val appealsResponse = response.getOrThrow()
        val appealsDataResponse = appealsResponse.data
        val appeals = appealsDataResponse.getItems() // Get the actual list of appeals
        // An empty page writes nothing, but its hasMorePages flag still decides whether invoke
        // goes on.
        if (appeals.isNotEmpty()) {
            // Save the received appeals and their types
            saveAppeals(clientId, appeals)
        }

        // Return whether there are more pages based on the response
        return appealsDataResponse.getHasMorePages()
    }
}
