/*
 * Routes a clear request by scope to one or more delete interactors. For logs, an optional instant
 * narrows the deletion to logs after that instant. ALL runs the log, request and process deletions
 * in that order, each awaited before the next.
 */
package unnamed

import org.threeten.bp.Instant

class ClearSynchronization(
    private val deleteAllLogs: DeleteAllLogs,
    private val deleteAllLogsAfterInstant: DeleteAllLogsAfterInstant,
    private val deleteAllProcesses: DeleteAllProcesses,
    private val deleteAllRequests: DeleteAllRequests
) {

    enum class ClearScope {
        ALL, PROCESSES, REQUESTS, LOGS
    }

    data class Params(
        val type: ClearScope = ClearScope.ALL,
        val instant: Instant? = null
    )

    suspend fun clear(params: Params) {
        when (params.type) {
            ClearScope.REQUESTS -> deleteAllRequests.execute()
            ClearScope.PROCESSES -> deleteAllProcesses.execute()
            ClearScope.LOGS -> {
                // The instant is read only for LOGS; ALL ignores it and deletes every log, so
                // Params() with its defaults empties everything.
                if (params.instant != null)
                    deleteAllLogsAfterInstant.execute(DeleteAllLogsAfterInstant.Params(params.instant))
                else
                    deleteAllLogs.execute()
            }

            ClearScope.ALL -> {
                deleteAllLogs.execute()
                deleteAllRequests.execute()
                deleteAllProcesses.execute()
            }
        }
    }
}
