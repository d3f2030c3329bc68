@file:JvmName("ProcessKt")

package online.solvomex.ui.screen.common.synchronization.model

import kotlin.math.floor

// Share of executed requests in percent; the divisor never drops below the executed count
val Process.percent: Int
    get() = (expectedRequestCount?.toFloat() ?: 0f).let { expected ->
        if (expected == 0f) {
            // A null or zero expected count gives 0 instead of dividing by zero; otherwise 3 of 4
            // gives 75 and 5 of 4 caps at 100.
            0
        } else {
            (executedRequestCount?.toFloat() ?: 0f).let { executed ->
                floor(executed * 100f / expected.coerceAtLeast(executed)).toInt()
            }
        }
    }

val Process.isCompleted: Boolean
    get() = finishedAt != null

val Process.isStopped: Boolean
    get() = stoppedAt != null
