/*
 * Null counters count as zero, so such clients read as synchronized.
 */
package online.solvomex.ui.screen.common.user.model

import online.solvomex.ui.screen.common.synchronization.model.sum

fun ClientDetailed.isUnSynchronized(): Boolean {
	return (synchronizationCounters?.sum() ?: 0L) > 0
}
