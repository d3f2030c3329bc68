/*
 * Supplies a paging boundary callback for client lists. All three of its hooks do nothing: the
 * empty first load, reaching the end and reaching the front.
 */
package unnamed

import androidx.paging.PagedList
import online.solvomex.domain.common.user.model.ClientDetailed

internal class ClientBoundaryCallback : PagedList.BoundaryCallback<ClientDetailed>() {

    override fun onZeroItemsLoaded() {
        // nop
    }

    override fun onItemAtEndLoaded(itemAtEnd: ClientDetailed) {
        // nop
    }

    override fun onItemAtFrontLoaded(itemAtFront: ClientDetailed) {
        // nop
    }
}
