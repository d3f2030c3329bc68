/*
 * Builds a Log with id 0 and the current time unless the caller passes other values.
 */
@file:JvmName("LogKt")

package online.solvomex.domain.common.synchronization.model

import java.time.Instant

fun createLog(
    id: Long = 0,
    processUuid: String,
    clientId: Long? = null,
    timestamp: Instant = Instant.now()
) = Log(
    id = id,
    processUuid = processUuid,
    clientId = clientId,
    timestamp = timestamp,
)
