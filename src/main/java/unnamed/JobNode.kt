/*
 * Handler node bound to a job: remove() asks that job to drop this node, and the node reports
 * ready with no resource.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

internal abstract class JobNode<out J : Job>(
    @JvmField val job: J
) : ThrowableHandler(), Removable, StatefulSource  {
    override fun remove() = (job as JobSupport).removeNode(this)

    override fun isReady(): Boolean = true

    override fun getResource(): HandlerList? = null

}
