/*
 * Syncs one client in up to two awaited steps: a local change posts first, and a change on either
 * side then fetches from previousSyncTime. When neither flag is set, nothing runs.
 */
package unnamed

import org.threeten.bp.Instant

/**
 * Pushes local changes first, then pulls remote data whenever either side has changed.
 */
class UndesirableBehaviorSyncer(
  private val undesirableBehaviorGetSync: UndesirableBehaviorGetSync,
  private val undesirableBehaviorPostSync: UndesirableBehaviorPostSync,
) {
  suspend operator fun invoke(params: Params) {
    if (params.isUpdatedLocally) {
      undesirableBehaviorPostSync(UndesirableBehaviorPostSync.Params(params.clientId))
    }
    // A local-only change also fetches, and that fetch starts only after the post has returned.
    if (params.isUpdatedRemotely || params.isUpdatedLocally) {
      undesirableBehaviorGetSync(
        UndesirableBehaviorGetSync.Params(params.clientId, params.previousSyncTime)
      )
    }
  }

  data class Params(
    val clientId: Long,
    val isUpdatedRemotely: Boolean,
    val isUpdatedLocally: Boolean,
    val previousSyncTime: Instant,
  )
}
