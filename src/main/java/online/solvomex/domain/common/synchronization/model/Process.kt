/*
 * Holds a process's UUID, optional expected and executed request counts, a creation time
 * defaulting to now, and nullable start, stop and finish times.
 */
package online.solvomex.domain.common.synchronization.model

import java.time.Instant

data class Process(
    val id: Long,
    val uuid: String,
    val expectedRequestCount: Int? = null,
    val executedRequestCount: Int? = null,
    val createdAt: Instant = Instant.now(),
    val startedAt: Instant? = null,
    val stoppedAt: Instant? = null,
    val finishedAt: Instant? = null
)
