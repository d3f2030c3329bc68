/*
 * Builds new Process values with id 0 and a random UUID, and derives progress and state flags from
 * their counts and timestamps.
 */
@file:JvmName("ProcessKt")

package online.solvomex.domain.common.synchronization.model

import java.time.Instant
import java.util.UUID
import kotlin.math.max

fun createProcess(
    uuid: String = UUID.randomUUID().toString(),
    expectedRequestCount: Int? = null,
    executedRequestCount: Int? = null,
    createdAt: Instant = Instant.now(),
    startedAt: Instant? = null,
    stoppedAt: Instant? = null,
    finishedAt: Instant? = null,
) = Process(
    id = 0,
    uuid = uuid,
    expectedRequestCount = expectedRequestCount,
    executedRequestCount = executedRequestCount,
    createdAt = createdAt,
    startedAt = startedAt,
    stoppedAt = stoppedAt,
    finishedAt = finishedAt
)

val Process.percent
    get() = run {
        val total = (expectedRequestCount?.toFloat() ?: 0f)
        val current = (executedRequestCount?.toFloat() ?: 0f)
        // Null counts read as zero; dividing by the larger of the two caps the result at 100, so 3
        // of 8 gives floor(37.5) = 37 and 10 of 8 gives 100.
        if (total == 0f) 0 else Math.floor((current * 100f / max(total, current)).toDouble()).toInt()
    }

/**
 * Completion depends only on finishedAt, not on the counts that isFinished compares.
 */
val Process.isCompleted
    get() = finishedAt != null

/**
 * A null process or null counts read as zero, so a null process or one with no expected count
 * counts as finished, as does 5 executed of 5.
 */
val Process?.isFinished
    get() = (this?.expectedRequestCount?.toFloat() ?: 0f) <= (this?.executedRequestCount?.toFloat() ?: 0f)

val Process.isStopped
    get() = stoppedAt != null
