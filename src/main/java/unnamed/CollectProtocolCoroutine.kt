/*
 * Keeps the stage screen's protocol details in step with the stored protocol. Each new version
 * value from the observed flow triggers a lookup by assignedProtocolId, and setState applies the
 * result as a ReplaceProtocolDetailed update.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun StageViewModel.collectProtocolCoroutine() {
    // Reload the protocol details on every protocol version change
    observeProtocolLocalVersionByAssignedProtocol.flow()
        .conflate()
        .distinctUntilChanged()
        .collect {
            // The !! throws if no protocol is found for the id, and that exception ends this
            // collection.
            val protocolDetailed = getAssignedProtocolDetailedById(assignedProtocolId)!!

            setState(
                ReplaceProtocolDetailed(
                    protocolDetailed = protocolDetailed
                )
            )
        }
}
