/*
 * Runs one sync pass: if local data changed, it posts it first, then it runs the get step with the
 * client id and the previous sync time.
 */
package unnamed

import org.threeten.bp.Instant

class AppealTypeSyncer(
    private val appealTypeGetSync: AppealTypeGetSync,
    private val appealTypePostSync: AppealTypePostSync
) {
    suspend operator fun invoke(params: Params) {
        if (params.isUpdatedLocally) appealTypePostSync(
            AppealTypePostSync.Params(clientId = params.clientId)
        )

        // The get step also runs after a local-only change; with neither flag set, nothing is
        // called.
        if (params.isUpdatedRemotely || params.isUpdatedLocally) {
            appealTypeGetSync(AppealTypeGetSync.Params(params.clientId, params.previousSyncTime))
        }
    }

    data class Params(
        val clientId: Long,
        val isUpdatedRemotely: Boolean,
        val isUpdatedLocally: Boolean,
        val previousSyncTime: Instant
    )
}
