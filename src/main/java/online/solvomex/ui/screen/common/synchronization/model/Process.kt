/*
 * Holds a synchronization process's request counts and timestamps, which the percent, isCompleted
 * and isStopped extensions read.
 */
package online.solvomex.ui.screen.common.synchronization.model

import org.threeten.bp.Instant

/**
 * createdAt defaults to the construction instant; other optional fields default to null.
 */
data class Process(
    val id: Long,
    val uuid: String,
    val expectedRequestCount: Int? = null,
    val executedRequestCount: Int? = null,
    val createdAt: Instant = Instant.now(),
    val startedAt: Instant? = null,
    val stoppedAt: Instant? = null,
    val finishedAt: Instant? = null,
)
