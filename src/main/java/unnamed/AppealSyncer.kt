/*
 * Synchronizes one client's appeals by pushing local changes first and then pulling, so the pull
 * always runs after the push.
 */
package unnamed

import org.threeten.bp.Instant

class AppealSyncer(
    private val appealGetSync: AppealGetSync,
    private val appealPostSync: AppealPostSync
) {

    suspend operator fun invoke(
        params: Params
    ) = with(params) {
        if (isUpdatedLocally) {
            appealPostSync(AppealPostSync.Params(clientId))
        }

        // A local update alone also triggers the pull, and with neither flag set nothing runs.
        if (isUpdatedRemotely || isUpdatedLocally) {
            appealGetSync(AppealGetSync.Params(clientId, previousSyncTime))
        }
    }

    data class Params(
        val clientId: Long,
        val isUpdatedRemotely: Boolean,
        val isUpdatedLocally: Boolean,
        val previousSyncTime: Instant
    )

}
