/*
 * Holds one log entry: a process UUID, an optional client id and a timestamp.
 */
package online.solvomex.domain.common.synchronization.model

import java.time.Instant

data class Log(
    val id: Long,
    val processUuid: String,
    val clientId: Long? = null,
    val timestamp: Instant
)
