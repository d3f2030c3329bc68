/*
 * Immutable entry linking a process, by its uuid, to an optional client and a creation time.
 */
package online.solvomex.data.synchronization.model

import unnamed.Identifiable
import org.threeten.bp.Instant

data class Log(
    override val id: Long,
    val processUuid: String,
    val clientId: Long? = null,
    val createdAt: Instant = Instant.now(),
): Identifiable
