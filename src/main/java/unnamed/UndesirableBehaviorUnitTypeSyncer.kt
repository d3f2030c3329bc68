/*
 * Syncs one client's undesirable-behaviour unit types by choosing, from two change flags, whether
 * to upload local changes, download server changes, or both.
 */
package unnamed

import org.threeten.bp.Instant

class UndesirableBehaviorUnitTypeSyncer(
    private val undesirableBehaviorUnitTypeGetSync: UndesirableBehaviorUnitTypeGetSync,
    private val undesirableBehaviorUnitTypePostSync: UndesirableBehaviorUnitTypePostSync
) {

    /**
     * Only the get step receives previousSyncTime; the post step gets just clientId.
     */
    data class Params(
        val clientId: Long,
        val isUpdatedRemotely: Boolean,
        val isUpdatedLocally: Boolean,
        val previousSyncTime: Instant
    )

    suspend operator fun invoke(params: Params) {
        /**
         * Local changes are posted first, so any following get runs after the upload has finished:
         * local=true and remote=false runs post, then get.
         */
        if (params.isUpdatedLocally) {
            undesirableBehaviorUnitTypePostSync(
                UndesirableBehaviorUnitTypePostSync.Params(
                    clientId = params.clientId
                )
            )
        }
        /**
         * A get runs when either flag is set; with both flags false, neither step runs and the
         * call does nothing.
         */
        if (params.isUpdatedRemotely || params.isUpdatedLocally) {
            undesirableBehaviorUnitTypeGetSync(
                UndesirableBehaviorUnitTypeGetSync.Params(
                    clientId = params.clientId,
                    previousSyncTime = params.previousSyncTime
                )
            )
        }
    }
}
